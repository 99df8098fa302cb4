/*
 * Edit-text preference whose summary shows the current value, either alone or placed into a %s or
 * %1$s slot in the summary text. Subclasses change what is shown by overriding
 * getDisplayableValue.
 */
package com.vallezo.informer.tools.prefs;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class SummaryFormatEditTextPreference extends EditTextPreference {

    public SummaryFormatEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SummaryFormatEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SummaryFormatEditTextPreference(Context context) {
        super(context);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // Notifies that the preference changed so its view is rebound and getSummary runs
            // again with the new text.
            this.notifyChanged();
        }
    }

    @Override
    public CharSequence getSummary() {
        // A null or empty summary counts as format-only, so the value itself is shown, or nothing
        // when the value is empty.
        CharSequence summary = super.getSummary();
        String summaryString = null;

        boolean summaryIsFormatOnly = true;
        boolean summaryHasFormat = false;

        if (summary != null && summary.length() > 0) {
            summaryString = summary.toString();

            summaryIsFormatOnly = "%s".equals(summaryString) ||
                    "%1$s".equals(summaryString);

            if (!summaryIsFormatOnly && (summaryString.contains("%s") ||
                summaryString.contains("%1$s"))) {
                summaryHasFormat = true;
            }
        }

        String value = getDisplayableValue();
        boolean valueEmpty = value == null || value.isEmpty();

        // For summary "Port: %s", value 8080 gives "Port: 8080" and an empty value "Port:
        // (Unspecified)"; a summary without a slot shows the value, or the summary itself when the
        // value is empty.
        if (valueEmpty && summaryIsFormatOnly) {
            return "";
        } else if (summaryIsFormatOnly) {
            return value;
        }

        String formatted;
        if (valueEmpty) {
            if (!summaryHasFormat) {
                return summaryString;
            }
            formatted = String.format(summaryString, "(Unspecified)");
        } else {
            if (!summaryHasFormat) {
                return value;
            }
            formatted = String.format(summaryString, value);
        }

        return formatted;
    }

    protected String getDisplayableValue() {
        return getText();
    }

}
