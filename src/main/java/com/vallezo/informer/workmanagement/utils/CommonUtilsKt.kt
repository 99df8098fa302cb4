/*
 * Converts between ISO-8601 strings, threetenbp LocalDateTime and java.util.Date, splits Durations
 * into display parts, and gives views helpers for error messages and the soft keyboard. Each date
 * conversion goes through the system default time zone, so the same LocalDateTime maps to
 * different instants on devices set to different zones. The error helper picks between a Snackbar
 * and a dialog based on the exception type. Both keyboard helpers log any failure instead of
 * throwing it.
 */
package com.vallezo.informer.workmanagement.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.google.gson.internal.bind.util.ISO8601Utils
import com.vallezo.informer.Constants
import com.vallezo.informer.workmanagement.R

import java.text.ParseException
import java.text.ParsePosition
import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

@Throws(ParseException::class)
fun String.asDate(): Date {
    // Parsing starts at index 0; input that is not valid ISO-8601 throws ParseException to the
    // caller.
    return ISO8601Utils.parse(this, ParsePosition(0))
}

fun LocalDateTime.toDate(): Date =
        DateTimeUtils.toDate(this.atZone(ZoneId.systemDefault()).toInstant())

fun Date.toLocalDateTime(): LocalDateTime = Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDateTime()

/**
 * Minutes left over after whole hours, e.g. 135 minutes gives 15; a negative duration gives a
 * negative remainder.
 */
fun Duration.toMinutesPart() = toMinutes() % 60
/**
 * Uses whole seconds only and drops nanoseconds, e.g. 5400 s gives 1.5.
 */
fun Duration.toHoursDecimal() = this.seconds / 3600.0

/**
 * An extension function to make it easy to display common error messages to the user
 */
fun CoordinatorLayout.displayError(throwable: Throwable, clear: () -> Unit) {
    // Only IllegalArgumentException shows its own message, with empty text if the message is null;
    // the Snackbar stays until the user taps OK, which then calls clear.
    if (throwable is IllegalArgumentException) {
        Snackbar.make(this, throwable.message ?: "", Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok) {
                    clear()
                }.show()
        return
    }
    // Any other throwable gets a generic, non-cancelable dialog, so clear runs only when the user
    // presses OK.
    AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.error))
            .setCancelable(false)
            .setMessage(context.getString(R.string.unexpected_error))
            .setPositiveButton(R.string.ok) { _, _ ->
                clear()
            }.show()
}

fun View.showKeyboard() {
    try {
        (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
    } catch (e: Exception) {
        Constants.INFORMER_APP_LOGGER.info("caught error while trying to show keyboard.", e)
    }
}

fun View.hideKeyboard() {
    try {
        val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (e: Exception) {
        Constants.INFORMER_APP_LOGGER.info("caught error while trying to hide keyboard.", e)
    }
}
