package com.vallezo.informer.tools.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.vallezo.informer.Constants;

import org.slf4j.Logger;

/**
 * Displays a progress dialog until execution has finished
 *
 * @param <Input>  Parameters type
 * @param <Output> Result type
 */
public abstract class GenericPleasewaitTask<Input, Output> extends AsyncTask<Input, Integer, TaskResults<Output>> {

    /**
     * Unlike InformerAsyncTask, this holds the context strongly and does no client lookup. Input
     * is passed straight to doInBackground.
     */
    public static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    protected ProgressDialog mDialog;
    private CharSequence message = "Processing...";
    private Context context;

    /**
     * Set only by a four-value FORMAT_ORDERED update; stays -1 otherwise.
     */
    int failures = GenericPleasewaitTask.FORMAT_PERCENT;

    public GenericPleasewaitTask(Context c) {
        context = c;
    }

    protected Context getContext() {
        return context;
    }


    /**
     * If called, the message will be used as the {@link ProgressDialog} message. Otherwise a default message is used instead.
     *
     * @param message The message string to display
     * @return This object, for method chaining
     */
    public GenericPleasewaitTask<Input, Output> setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public static final int FORMAT_PERCENT = -1;
    public static final int FORMAT_ORDERED = -2;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created on the UI thread before doInBackground starts, which onProgressUpdate and
        // onPostExecute rely on.
        mDialog = new ProgressDialog(context);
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
        if (value.length < 1) return;
        mDialog.setIndeterminate(false);
        // Checked before the markers, so publishProgress(-1) sets the progress to -1 rather than
        // acting as FORMAT_PERCENT. publishProgress(FORMAT_PERCENT, 40) and publishProgress(40)
        // both set 40.
        if (value.length == 1) {
            mDialog.setProgress(value[0]);
            return;
        }
        if (value.length > 1) {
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
    protected void onPostExecute(TaskResults<Output> out) {
        super.onPostExecute(out);
        // A null result is only warned about, so the dialog below is still dismissed.
        if (out != null) {
            if (!out.successful()) {
                Exception e = out.getException();
                if (e != null) {
                    LOGGER.debug("Async Task failed", e);
                } else {
                    LOGGER.debug("Async Task failed");
                }
            }

            String toastMessage = out.getMessage();
            // Any non-null message is toasted, including an empty one.
            if (toastMessage != null) {
                Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
            }
        } else {
            LOGGER.warn("Task returned null, instead of a {} object. Tasks which are subclasses of {}" +
                            " should always return non-null results, even in error conditions."
                    , TaskResults.class, getClass());
        }

        mDialog.dismiss();
    }

    @Override
    protected void onCancelled(TaskResults<Output> out) {
        super.onCancelled(out);
        mDialog.dismiss();
    }

}
