/*
 * Runs one NotificationCommand through the informer client in the background and reports the
 * outcome through optional toasts. The chained setters store messages that are read later, so they
 * take effect only if called before the task runs. doInBackground turns an ISException into a
 * result carrying the failure log message and the exception. onPostClientExecute then logs
 * failures and shows whichever toast matches the outcome.
 */
package com.vallezo.informer.tools.task;

import android.content.Context;
import android.widget.Toast;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.NotificationCommand;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.util.InformerFragSupport;

/**
 * Executes a command on the informer server
 */
public class CommandExecTask extends InformerAsyncTask<Void, Void, Void> {

    private NotificationCommand mCommand;
    /**
     * Boxed Integers so that null means no toast is shown, while the setters store plain int
     * resource ids.
     */
    private Integer mSuccessUserMessage;
    private Integer mFailureUserMessage;
    private String mFailureLogMessage;

    public CommandExecTask(Context context, NotificationCommand command) {
        super(context);
        mCommand = command;
    }

    @Override
    protected TaskResults<Void> doInBackground(InformerClient client, Void... voids) {
        try {
            client.executeCommand(mCommand);
            return new TaskResultsBuilder<Void>().setSuccessful(true).build();
        } catch (ISException e) {
            // The message stays null if setFailureLogMessage was never called.
            return new TaskResultsBuilder<Void>().setMessage(mFailureLogMessage).setException(e).build();
        }
    }

    @Override
    protected void onPostClientExecute(TaskResults<Void> result) {
        super.onPostClientExecute(result);
        // A failure is always logged, but it shows a toast only when a failure message id was set.
        if (!result.successful()) {
            TaskUtils.logError(result, InformerFragSupport.LOGGER);
            if (mFailureUserMessage != null) {
                Toast.makeText(getContext().getApplicationContext(), mFailureUserMessage, Toast.LENGTH_LONG).show();
            }

        } else if (mSuccessUserMessage != null) {
            Toast.makeText(getContext().getApplicationContext(), mSuccessUserMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns this for chaining, e.g. new CommandExecTask(ctx,
     * cmd).setSuccessUserMessage(ok).setFailureUserMessage(err).
     */
    public CommandExecTask setSuccessUserMessage(int resId) {
        mSuccessUserMessage = resId;
        return this;
    }

    public CommandExecTask setFailureUserMessage(int resId) {
        mFailureUserMessage = resId;
        return this;
    }

    public CommandExecTask setFailureLogMessage(String message) {
        mFailureLogMessage = message;
        return this;
    }
}
