/*
 * Data-binding adapters that map layout attributes onto View, TextView, ImageView and SearchView
 * state. The date adapters turn an optional date into a string and pass it to bindTextOrDefault.
 * That function substitutes blankText when the value is null or blank and then applies the
 * WhenBlank treatment: hide, disable, or restyle as italic or bold italic. The three searchQuery
 * adapters together form a two-way binding. The setter skips unchanged text, the listener reports
 * edits, and the getter reads the current query back.
 */
package com.vallezo.informer.workmanagement.binding

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallezo.informer.workmanagement.ui.toDurationString
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Built once, with the locale in effect when this file is first loaded, so a later locale change
 * does not reach this formatter.
 */
private val dateFormatShort: DateFormat = SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

/**
 * When isVisible is false, only makeInvisible == true gives INVISIBLE. Both false and null give
 * GONE.
 */
@BindingAdapter("isVisible", "makeInvisible", requireAll = false)
fun bindInvisiblity(view: View, isVisible: Boolean, invisible: Boolean? = false) {
    view.visibility = if (isVisible)
        View.VISIBLE
    else if (invisible == true)
        View.INVISIBLE
    else
        View.GONE
}

@BindingAdapter("isItalicized")
fun TextView.bindIsItalicized(isItalicized: Boolean) {
    if (isItalicized) {
        this.setTypeface(this.typeface, Typeface.ITALIC)
    } else {
        // Removing italic: NORMAL through setTypeface keeps a face that is already italic. So
        // Typeface.create rebuilds it, and keeps bold if the face had it.
        val face = this.typeface
        if (face != null && face.isItalic) {
            this.setTypeface(Typeface.create(face, if (face.isBold) Typeface.BOLD else Typeface.NORMAL))
        } else {
            this.setTypeface(face, Typeface.NORMAL)
        }
    }
}

@BindingAdapter("isBold")
fun TextView.bindIsBold(isBold: Boolean) {
    if (isBold) {
        this.setTypeface(this.typeface, Typeface.BOLD)
    } else {
        // Removing bold works the same way. Rebuilding as NORMAL also drops any italic on the
        // face.
        if (this.typeface != null && this.typeface.isBold) {
            this.setTypeface(Typeface.create(this.typeface, Typeface.NORMAL))
        } else {
            this.setTypeface(this.typeface, Typeface.NORMAL)
        }
    }
}

@BindingAdapter(value = ["imageSrcFromFile"], requireAll = false)
fun ImageView.bindImageFromFile(file: File?) {
    // A null file leaves whatever image is already shown. It does not clear it.
    if (file != null) {
        Glide.with(this).load(file).apply(RequestOptions.centerCropTransform()).into(this)
    }
}


@BindingAdapter(value = ["dateFromJodaDate", "blankText", "whenBlank"], requireAll = false)
fun TextView.bindJodaDateOrDefault(date: DateTime?, blankText: String?, whenBlank: WhenBlank?) {
    val output = if (date != null) {
        // Long date only, in the default locale, with no time part.
        SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG).format(date.toDate())
    } else {
        null
    }

    bindTextOrDefault(output, blankText, whenBlank)
}

@BindingAdapter(value = ["timeFromJodaDate", "blankText", "whenBlank"], requireAll = false)
fun TextView.bindJodaTimeOrDefault(date: DateTime?, blankText: String?, whenBlank: WhenBlank?) {
    val output = if (date != null) {
        SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(date.toDate())
    } else {
        null
    }

    bindTextOrDefault(output, blankText, whenBlank)
}

@BindingAdapter(value = ["dateTimeFromJodaDate", "blankText", "whenBlank"], requireAll = false)
fun TextView.bindJodaDateTimeOrDefault(date: DateTime?, blankText: String?, whenBlank: WhenBlank?) {
    // Fixed pattern: month before day, a two-digit year, a 24-hour clock, and a literal "at"
    // between the date and the time.
    val dateTimeFormat = "MM.dd.yy 'at' HH:mm"
    val output = if (date != null) {
        SimpleDateFormat(dateTimeFormat, Locale.getDefault()).format(date.toDate())
    } else {
        null
    }

    bindTextOrDefault(output, blankText, whenBlank)
}

@BindingAdapter(value = ["durationText", "showSeconds"], requireAll = false)
fun bindDurationToTextView(textView: TextView, duration: Duration, showSeconds: Boolean? = true) {
    // A null showSeconds is treated as true.
    textView.text = duration.toDurationString(showSeconds ?: true)
}

@BindingAdapter(value = ["textFromDate", "blankText", "whenBlank"], requireAll = false)
fun TextView.bindDateOrDefault(date: Date?, blankText: String?, whenBlank: WhenBlank?) {
    bindTextOrDefault(if (date != null) dateFormatShort.format(date) else null, blankText, whenBlank)
}

@BindingAdapter(value = ["android:text", "blankText", "whenBlank"], requireAll = false)
fun TextView.bindTextOrDefault(text: String?, blankText: String?, whenBlank: WhenBlank?) {
    // Blank means null, empty or whitespace only. For example, text "  " with blankText "None"
    // shows "None"; with no blankText, the blank text itself is kept.
    val isNotBlank = !text.isNullOrBlank()
    this.text = if (isNotBlank) {
        text
    } else if (blankText != null) {
        blankText
    } else {
        text
    }

    // Each branch sets both the blank and the non-blank state. A rebound view therefore returns to
    // visible, enabled or plain once text is present again, and a null WhenBlank changes nothing.
    when (whenBlank) {
        WhenBlank.GONE -> this.visibility = if (isNotBlank) View.VISIBLE else View.GONE
        WhenBlank.INVISIBLE -> this.visibility = if (isNotBlank) View.VISIBLE else View.INVISIBLE
        WhenBlank.DISABLED -> this.isEnabled = isNotBlank
        WhenBlank.ITALIC -> if (isNotBlank) {
            this.setTypeface(this.typeface, Typeface.NORMAL)
            if (this.typeface != null) {
                // Style-based reset may keep an italic face, so rebuild it as normal
                if (this.typeface.isItalic) {
                    this.setTypeface(Typeface.create(this.typeface, Typeface.NORMAL))
                }
            } else {
                this.setTypeface(null, Typeface.NORMAL)
            }
        } else {
            this.setTypeface(this.typeface, Typeface.ITALIC)
        }
        // Blank text turns bold italic. Non-blank text goes through the same two-step reset as
        // ITALIC, which also removes bold, even bold set by the layout.
        WhenBlank.BOLD_ITALIC -> if (isNotBlank) {
            this.setTypeface(this.typeface, Typeface.NORMAL)
            if (this.typeface != null) {
                if (this.typeface.isItalic || this.typeface.isBold) {
                    this.setTypeface(Typeface.create(this.typeface, Typeface.NORMAL))
                }
            } else {
                this.setTypeface(null, Typeface.NORMAL)
            }
        } else {
            this.setTypeface(this.typeface, Typeface.BOLD_ITALIC)
        }
        else -> {
            /* no-op */
        }
    }
}

@BindingAdapter("searchQuery")
fun bindSearchQuery(searchView: SearchView, searchQuery: String) {
    // Equal text is skipped because setQuery fires onQueryTextChange, which would call the inverse
    // listener again and loop.
    if (searchView.query.toString() != searchQuery) {
        searchView.setQuery(searchQuery, false)
    }
}

@BindingAdapter("searchQueryAttrChanged")
fun setQueryListeners(
    searchView: SearchView,
    listener: InverseBindingListener
) {
    // This replaces any query text listener already set on this SearchView.
    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            // This tells data binding the query changed, and data binding then calls
            // getSearchQuery to read the new value. Returning true marks the change as handled.
            listener.onChange()
            return true
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            // Returning false leaves submit to the SearchView's default handling.
            return false
        }
    })
}

/**
 * Read by data binding after each onChange, so the bound property always gets the SearchView's
 * current text.
 */
@InverseBindingAdapter(attribute = "searchQuery")
fun getSearchQuery(searchView: SearchView) = searchView.query.toString()
