/*
 * Holds an optional date-time and keeps a bindable display string in sync with it. Setting either
 * the value or the formatter reformats the string, and clearing the value empties it.
 * setTemporalField adjusts the current value, or now when unset, and stores the result through the
 * selectedDateTime setter.
 */
package com.vallezo.informer.workmanagement.ui.common

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.TemporalAdjuster

class DateTimeObservable : BaseObservable() {

    var selectedDateTime: LocalDateTime? = null

        set(value) {
            field = value
            updateSelectedDateTimeString()
        }
    var dateTimeFormatter : DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
        set(value)  {
            field = value
            updateSelectedDateTimeString()
        }

    var dateTimeString = ObservableField<String>("")

    private fun updateSelectedDateTimeString() {
        // A local copy lets the mutable property smart-cast to non-null.
        val selectedDateTime = this.selectedDateTime
        if (selectedDateTime != null) {
            dateTimeString.set(dateTimeFormatter.format(selectedDateTime))
        } else {
            dateTimeString.set("")
        }
    }

    /**
     * Assigning through the property setter also refreshes dateTimeString.
     */
    fun setTemporalField(temporalAdjuster: TemporalAdjuster){
        //Use selected date if possible, otherwise now
        val time = selectedDateTime?.with(temporalAdjuster) ?: LocalDateTime.now().with(temporalAdjuster)
        this.selectedDateTime = time
    }

}
