/*
 * A compound view that shows a date, a time, or both, and lets the user change the value through
 * the platform picker dialogs. The constructor inflates the layout, reads the styled attributes to
 * choose a Mode, a label, an icon and a formatter, and makes a tap on the row open a picker. In
 * DATETIME mode, onDateSet opens the time dialog next, and cancelling that time dialog reopens the
 * date dialog. Picked values are written into the DateTimeObservable that the layout is bound to,
 * and the listener is called once a pick completes. SavedState carries the selection, mode and
 * date bounds across state saving.
 */
package com.vallezo.informer.workmanagement.ui.common

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.DateTimeBinding
import com.vallezo.informer.workmanagement.utils.toDate

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class DateTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    /**
     * Called after the user finishes picking: after the date in DATE mode, after the time
     * otherwise. It is skipped while the selection is still null.
     */
    interface OnDateTimeSetListener {
        fun onDateTimeSet(dateTime: LocalDateTime)
    }

    class SavedState : BaseSavedState {
        var currentTime: Long? = null
        lateinit var mode: Mode
        var minDate :LocalDate?=null
        var maxDate:LocalDate?=null

        constructor(superState: Parcelable?) : super(superState)
        /**
         * Fields are read back in the same order writeToParcel writes them, so the two methods
         * must change together. A missing selection comes back as -1, not null, and
         * onRestoreInstanceState filters it out.
         */
        constructor(parcel: Parcel) : super(parcel) {
            currentTime = parcel.readLong()
            mode = parcel.readSerializable() as Mode
            minDate = parcel.readSerializable() as? LocalDate
            maxDate = parcel.readSerializable() as? LocalDate
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            // writeLong cannot carry null, so an empty selection is encoded as -1.
            parcel.writeLong(currentTime?:-1)
            parcel.writeSerializable(mode)
            parcel.writeSerializable(minDate)
            parcel.writeSerializable(maxDate)
        }

        /**
         * Parcelable requires this creator under the name CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Mode {
        DATE, TIME, DATETIME
    }

    /**
     * The bounds are applied only when the date dialog is opened, and setting them does not alter
     * a selection that already exists.
     */
    var minDate:LocalDate?=null
    var maxDate:LocalDate?=null
    var onDateTimeSetListener: OnDateTimeSetListener? = null
    /**
     * This is replaced with a new instance in onRestoreInstanceState, so other code should reach
     * it through this field rather than keep its own reference.
     */
    private var dateTimeObservable: DateTimeObservable = DateTimeObservable()
    private lateinit var viewBinding: DateTimeBinding
    /**
     * DATETIME is used when the mode attribute is absent.
     */
    private var mode: Mode = Mode.DATETIME

    init {
        isSaveEnabled = true
        // viewBinding is initialized only outside edit mode. In the layout preview, the layout is
        // inflated without binding, and the text is filled in by hand further down.
        val view = if (!isInEditMode) {
            viewBinding = DateTimeBinding.inflate(LayoutInflater.from(context), this, true);
            viewBinding.model = dateTimeObservable
            viewBinding.root
        } else {
            LayoutInflater.from(context).inflate(R.layout.date_time, this, true)
        }

        // Attributes are read by index, and recycle in finally releases the array even if a read
        // throws.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.DateTimeView, 0, 0)
        attributes.apply {
            try {
                //Datetime label
                view.findViewById<View>(R.id.datetime_label).visibility = if (getBoolean(5, true)) View.VISIBLE else View.GONE

                //Hint label
                val hint = getString(1)
                if (hint != null) {
                    (view.findViewById<View>(R.id.hint_label) as TextView).text = hint
                }

                // An end field starts filled in: with the current time at runtime, and with the
                // fixed epoch value in the preview.
                val isEndField = getBoolean(0, false)
                if (isEndField && !isInEditMode) {
                    dateTimeObservable.selectedDateTime = LocalDateTime.now()
                } else if (isEndField) {
                    dateTimeObservable.selectedDateTime = LocalDateTime.ofEpochSecond(0, 0, ZoneOffset.UTC)
                }
                // Attribute 4 is used as an index into Mode.values(), so 0 gives DATE, 1 TIME and
                // 2 DATETIME. When it is absent, the default ordinal 2 keeps DATETIME. Any other
                // index throws.
                mode = Mode.values()[getInt(4, mode.ordinal)]
                // Each init method sets the click handler, label, icon and formatter. The
                // formatter has to be set before the preview text below formats the selection with
                // it.
                when (mode) {
                    Mode.DATE -> initDateMode(this, view)
                    Mode.TIME -> initTimeMode(this, view)
                    Mode.DATETIME -> initDateTimeMode(this, view)
                }
                val selectedDateTime = dateTimeObservable.selectedDateTime
                // Without data binding in the preview, the hint is hidden and the formatted value
                // is written straight into the text view.
                if (isInEditMode && selectedDateTime != null) {
                    findViewById<View>(R.id.hint_label).visibility = View.GONE
                    (findViewById<View>(R.id.datetime) as TextView).text = dateTimeObservable.dateTimeFormatter.format(selectedDateTime)
                }
            } finally {
                recycle()
            }
        }
    }

    private fun initDateMode(attributes: TypedArray, view: View) {
        view.findViewById<View>(R.id.datetime_layout).setOnClickListener { showDatePickerDialog() }
        val label = attributes.getString(3)
        (view.findViewById<View>(R.id.datetime_label) as TextView).text = label ?: context.getString(R.string.date)
                // The attribute icon wins, and the built-in drawable is the fallback. getDrawable
                // may return null, so the image is set only when one exists.
                val icon = attributes.getDrawable(2)?:context.getDrawable(R.drawable.ic_date_picker)
                if (icon != null) {
                    view.findViewById<ImageView>(R.id.icon).setImageDrawable(icon)
                }
        setDateFormat(FormatStyle.MEDIUM)
    }

    private fun initTimeMode(attributes: TypedArray, view: View) {
        view.findViewById<View>(R.id.datetime_layout)
                .setOnClickListener { showTimePickerDialog() }
        val label = attributes.getString(3)
        (view.findViewById<View>(R.id.datetime_label) as TextView).text = label ?: context.getString(R.string.time)
                val icon = attributes.getDrawable(2)?:context.getDrawable(R.drawable.ic_time_picker)
                if (icon != null) {
                    view.findViewById<ImageView>(R.id.icon).setImageDrawable(icon)
                }
        setTimeFormat(FormatStyle.SHORT)
    }

    /**
     * DATETIME opens the date dialog first, and the time dialog follows from onDateSet.
     */
    private fun initDateTimeMode(attributes: TypedArray, view: View) {
        view.findViewById<View>(R.id.datetime_layout)
                .setOnClickListener { showDatePickerDialog() }
        val label = attributes.getString(3)
        (view.findViewById<View>(R.id.datetime_label) as TextView).text = label
                ?: context.getString(R.string.date_and_time)
                val icon = attributes.getDrawable(2)?: context.getDrawable(R.drawable.ic_date_picker)
                if (icon != null) {
                    view.findViewById<ImageView>(R.id.icon).setImageDrawable(icon)
                }
        setDateTimeFormat(FormatStyle.MEDIUM, FormatStyle.SHORT)
    }

    private fun showDatePickerDialog() {
        // The dialog starts from the current selection, or from now when nothing is selected.
        val currentDateTime = getDateTime() ?: LocalDateTime.now()
        // DatePickerDialog months are zero-based, so March (monthValue 3) is passed as 2.
        val dialog = DatePickerDialog(context, this, currentDateTime.year, currentDateTime.monthValue - 1, currentDateTime.dayOfMonth)
        minDate?.let {
            // The bound date is combined with the current clock time in the system zone and turned
            // into epoch milliseconds, which is the unit DatePicker expects.
            dialog.datePicker.minDate = it.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toEpochSecond()*1000
        }
        maxDate?.let {
            dialog.datePicker.maxDate = it.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toEpochSecond()*1000
        }
        dialog.show()
    }

    private fun showTimePickerDialog() {
        val currentDateTime = getDateTime() ?: LocalDateTime.now()
        // false selects the 12-hour display.
        val dialog = TimePickerDialog(context, this, currentDateTime.hour, currentDateTime.minute, false)
        // In DATETIME mode, cancelling the time step goes back to the date dialog. In TIME mode,
        // cancelling just closes the dialog.
        dialog.setOnCancelListener {
            if (mode == Mode.DATETIME) {
                showDatePickerDialog()
            }
        }
        dialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month + 1 undoes the picker's zero-based month. In DATE mode the listener fires at once;
        // otherwise it waits for onTimeSet.
        val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
        setDate(selectedDate)
        if (mode != Mode.DATE) {
            showTimePickerDialog()
        } else {
            callDateTimeListener()
        }
    }

    private fun callDateTimeListener() {
        val currentDateTime = dateTimeObservable.selectedDateTime
        if (currentDateTime != null) {
            onDateTimeSetListener?.onDateTimeSet(currentDateTime)
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Only hour and minute come from the picker.
        val selectedTime = LocalTime.of(hourOfDay, minute)
        setTime(selectedTime)
        callDateTimeListener()
    }

    fun setDate(date: LocalDate) {
        dateTimeObservable.setTemporalField(date)
    }

    fun setTime(time: LocalTime) {
        dateTimeObservable.setTemporalField(time)
    }

    /**
     * This replaces the whole selection and accepts null. It does not call the listener.
     */
    fun setDateTime(dateTime: LocalDateTime?) {
        dateTimeObservable.selectedDateTime = dateTime
    }

    /**
     * These setters replace the formatter that the init methods chose, so calling one after
     * construction overrides the mode's default style.
     */
    fun setDateFormat(formatStyle: FormatStyle) {
        setDateTimeFormatter(DateTimeFormatter.ofLocalizedDate(formatStyle))
    }

    fun setTimeFormat(formatStyle: FormatStyle) {
        setDateTimeFormatter(DateTimeFormatter.ofLocalizedTime(formatStyle))
    }

    fun setDateTimeFormat(dateFormatStyle: FormatStyle, timeFormatStyle: FormatStyle) {
        setDateTimeFormatter(DateTimeFormatter.ofLocalizedDateTime(dateFormatStyle, timeFormatStyle))
    }

    fun setDateTimeFormatter(dateTimeFormatter: DateTimeFormatter) {
        dateTimeObservable.dateTimeFormatter = dateTimeFormatter
    }

    /**
     * Returns null while nothing is selected.
     */
    fun getDateTime() = dateTimeObservable.selectedDateTime

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        // The selection is stored as epoch milliseconds through toDate. A null selection stays
        // null and is written to the parcel as -1.
        savedState.currentTime = dateTimeObservable.selectedDateTime?.toDate()?.time
        savedState.mode = mode
        savedState.minDate = minDate
        savedState.maxDate = maxDate
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // A fresh observable is built, and the formatter is copied over because SavedState
            // does not carry it.
            val dateTimeObservable = DateTimeObservable()
            dateTimeObservable.dateTimeFormatter = this.dateTimeObservable.dateTimeFormatter
            // Any value above -1 is treated as a selection and is rebuilt in the system default
            // zone.
            state.currentTime?.takeIf { it > -1 }?.let {
                dateTimeObservable.selectedDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
            }
            this.dateTimeObservable = dateTimeObservable
            mode = state.mode
            minDate = state.minDate
            maxDate = state.maxDate
            // Rebinding makes the layout observe the new observable instead of the one created at
            // construction.
            viewBinding.model = dateTimeObservable
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
