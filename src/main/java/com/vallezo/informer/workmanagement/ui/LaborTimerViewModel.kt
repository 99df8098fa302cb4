package com.vallezo.informer.workmanagement.ui

import org.joda.time.Duration
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

/**
 * For example, 1 h 5 min 7 s prints "1:05:07". Hours are not padded. Zero fields still print, so 7
 * s gives "0:00:07".
 */
val formatterWithSeconds = PeriodFormatterBuilder()
    .printZeroAlways()
    .appendHours()
    .appendSeparator(":")
    .minimumPrintedDigits(2)
    .appendMinutes()
    .appendSeparator(":")
    .appendSeconds()
    .toFormatter()

/**
 * Seconds are dropped, not rounded: 1 h 5 min 59 s prints "1:05".
 */
val formatterWithoutSeconds = PeriodFormatterBuilder()
    .printZeroAlways()
    .appendHours()
    .appendSeparator(":")
    .minimumPrintedDigits(2)
    .appendMinutes()
    .toFormatter()

fun Duration.toDurationString(showSeconds: Boolean = true): String {
    return if (showSeconds)
        formatterWithSeconds.print(this.toPeriod())
    else
        formatterWithoutSeconds.print(this.toPeriod())
}
