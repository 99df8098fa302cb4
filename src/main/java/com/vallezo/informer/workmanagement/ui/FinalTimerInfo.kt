/*
 * Holds a finished timer's start, its finish and its net duration, so they can be shown.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.TimerInfo
import org.joda.time.DateTime
import org.joda.time.Duration
import kotlin.math.round

class FinalTimerInfo(timerInfo: TimerInfo,val finishTime: DateTime) {
    /**
     * startTime comes from the stored epoch millis. Duration subtracts pauseDuration and adds half
     * a minute before rounding: a net 90,000 ms gives round(2.0)=2, so 120,000 ms.
     */
    val startTime = DateTime().withMillis(timerInfo.startTime)
    // Elapsed time minus pauses, rounded to whole minutes
    val duration = Duration.millis((round((finishTime.millis - startTime.millis - timerInfo.pauseDuration.toDouble())/60000+.5)*60000).toLong())
}
