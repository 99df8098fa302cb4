package com.vallezo.informer.tools.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.vallezo.informer.Constants;

import org.slf4j.Logger;

/**
 * Displays a progress dialog until execution has finished
 *
 * @param <Input>  Parameters type
 * @param <Output> Result type
 */
public abstract class GenericPleasewaitInformerTask<Input, Output>
        extends InformerAsyncTask<Input, Integer, Output> {

    /**
     * Markers are read only as the first of two or more progress values. A lone value is always
     * taken as the progress itself.
     */
    public static final int FORMAT_ORDERED = -2;
    public static final int FORMAT_PERCENT = -1;
    public static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    protected ProgressDialog mDialog;
    private CharSequence message = "Processing...";
    /**
     * Failure count from the latest four-value FORMAT_ORDERED update. Holds FORMAT_PERCENT (-1)
     * until one arrives.
     */
    int failures = FORMAT_PERCENT;

    public GenericPleasewaitInformerTask(Context c) {
        super(c);
    }


    /**
     * If called, the message will be used as the {@link ProgressDialog} message. Otherwise a default message is used instead.
     *
     * @param message The message string to display
     * @return This object, for method chaining
     */
    public GenericPleasewaitInformerTask<Input, Output> setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    @Override
    protected void onPreClientExecute() {
        super.onPreClientExecute();
        // Created on the UI thread before doInBackground, so onProgressUpdate and
        // onPostClientExecute can use mDialog. Overrides of this method must call super.
        mDialog = new ProgressDialog(getContext());
        mDialog.setMessage(message);
        mDialog.setIndeterminate(true);
        mDialog.show();
    }


    /**
     * Updates the progress dialog and sets it to not indeterminate.
     *
     * @param value If the length is 1, the value is used as the new progress value.<br/>
     *              If the first value is -1 and the length is gt 1, the second value is used as the new
     *              progress value.<br/>
     *              If the first value is -2, the second value is used as the max number of progress items,
     *              the third as the progress value and the fourth as the number of failures.
     */
    @Override
    protected void onProgressUpdate(Integer... value) {
        super.onProgressUpdate(value);
        // With no values the dialog stays indeterminate.
        if (value.length < 1) return;
        mDialog.setIndeterminate(false);
        if (value.length == 1) {
            mDialog.setProgress(value[0]);
            return;
        }
        if (value.length > 1) {
            // For example, publishProgress(FORMAT_ORDERED, 10, 3, 1) sets max 10, progress 3 and
            // failures 1. Any other first value only clears the indeterminate state.
            switch (value[0]) {
                case FORMAT_PERCENT:
                    if (value.length > 1) {
                        mDialog.setProgress(value[1]);
                    }
                    break;
                case FORMAT_ORDERED:
                    if (value.length > 1)
                        mDialog.setMax(value[1]);
                    if (value.length > 2)
                        mDialog.setProgress(value[2]);
                    if (value.length > 3)
                        failures = value[3];
            }
        }
    }

    @Override
    protected void onPostClientExecute(TaskResults<Output> out) {
        super.onPostClientExecute(out);
        if (!out.successful()) {
            Exception e = out.getException();
            if (e != null) {
                LOGGER.debug("Async Task failed", e);
            } else {
                LOGGER.debug("Async Task failed");
            }
        }

        String toastMessage = out.getMessage();
        // Empty messages are skipped here, whereas GenericPleasewaitTask toasts any non-null one.
        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(getContext(), toastMessage, Toast.LENGTH_LONG).show();
        }

        mDialog.dismiss();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        mDialog.dismiss();
    }

}
