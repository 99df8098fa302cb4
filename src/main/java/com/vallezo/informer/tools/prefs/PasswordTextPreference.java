/*
 * Edit-text preference for a secret: the text typed into the dialog is drawn masked, and the
 * summary never reveals the stored value.
 */
package com.vallezo.informer.tools.prefs;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * Purpose: Mask the displayed password entered by the user
 */
public class PasswordTextPreference extends SummaryFormatEditTextPreference {
    public PasswordTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PasswordTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordTextPreference(Context context) {
        super(context);
    }

    @Override
    protected void onAddEditTextToDialogView(View dialogView, EditText editText) {
        // Set before the parent attaches the field, so input is masked from the first character
        // typed.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        super.onAddEditTextToDialogView(dialogView, editText);
    }

    @Override
    protected String getDisplayableValue() {
        // A fixed run of ten asterisks hides the length too; an empty value returns empty so the
        // parent's summary logic treats it as unspecified.
        return TextUtils.isEmpty(getText()) ? "" : "**********";
    }
}
