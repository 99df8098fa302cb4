/*
 * Edit-text preference that stores its value as an int instead of a string, limiting the input
 * field to numbers and refusing text that does not parse.
 */
package com.vallezo.informer.tools.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.vallezo.informer.Constants;

import org.slf4j.Logger;

public class IntegerPreference extends SummaryFormatEditTextPreference {
    public static final Logger LOGGER = Constants.INFORMER_CLIENT_LOGGER;

    public IntegerPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IntegerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegerPreference(Context context) {
        super(context);
    }

    @Override
    protected void onAddEditTextToDialogView(View dialogView, EditText editText) {
        // Only when the XML gave no number class is the input type replaced, which also drops any
        // other input flags set there.
        if ((editText.getInputType() & InputType.TYPE_CLASS_NUMBER) ==
                InputType.TYPE_NULL) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        super.onAddEditTextToDialogView(dialogView, editText);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // setText passes the text through persistString, so both branches write an int back; a
        // missing stored value or a null default becomes -1.
        if (restoreValue)
            this.setText(String.valueOf(getPersistedInt(-1)));
        else
            this.setText(defaultValue == null ? String.valueOf(-1): defaultValue.toString());
    }

    @Override
    protected boolean persistString(String value) {
        // Null stores nothing and returns false; "42" stores 42, while "4.2" or "abc" is refused.
        // The alert is only shown when called on the main looper's thread, but the refusal is
        // logged either way.
        int intValue = -1;
        boolean persisted = false;
        if (value != null) {
            try {
                intValue = Integer.parseInt(value);
                persisted = persistInt(intValue);
            } catch (NumberFormatException e) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    new AlertDialog.Builder(getContext())
                            .setMessage("Please enter an integer value")
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
                LOGGER.info("Did not persist preference {} with value {}: Not an Integer.",
                        getKey(), value);
                return false;
            }
        }
        return persisted;
    }
}
