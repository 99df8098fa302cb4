package com.vallezo.informer.tools.task;

import android.content.Context;
import android.os.AsyncTask;

import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.R;

import io.reactivex.Flowable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;

/**
 * A convenience {@link AsyncTask} subclass, which automatically handles getting and using the default
 * {@link InformerClient}
 * <p/>
 * By default, {@link #doInBackground(Object[])} waits up to 5 seconds for the client.
 * <p/>
 * The result type is {@link TaskResults}, which makes error conditions easier to manage.
 *
 * @param <Input>    The parameters type
 * @param <Progress> The progress type
 * @param <Output>   The output type, wrapped in a {@link TaskResults}
 */
public abstract class InformerAsyncTask<Input, Progress, Output> extends AsyncTask<Input, Progress,
        TaskResults<Output>> {
    private static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    /**
     * Weak so a running task does not keep the caller alive; getContext() returns null once it is
     * collected. The application context is kept strongly for client lookup.
     */
    private final WeakReference<Context> contextRef;
    private final Context applicationContext;

    /**
     * The callable runs on the subscribing thread and blocks there for up to 30 seconds. The
     * application context must be an InformerApplication or the cast fails.
     */
    public static Flowable<InformerClient> clientObservable(final Context context) {
        return Flowable.fromCallable(
                () -> ((InformerApplication) context.getApplicationContext())
                        .getClient(30, TimeUnit.SECONDS));
    }

    /**
     * Creates an async task with the given context reference
     *
     * @param context The context to use. getApplicationContext is used from it.
     */
    public InformerAsyncTask(Context context) {
        super();

        // get weak reference to activity context
        this.contextRef = new WeakReference<>(context);

        // get the application context
        this.applicationContext = context.getApplicationContext();
    }

    /**
     * Gets the {@link Context} used to start this task with
     *
     * @return The Context, or null if garbage collected
     */
    public Context getContext() {
        return contextRef.get();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Gets the InformerClient for the current Application
     *
     * @return The Client
     */
    protected InformerClient getClient() {
        return InformerClient.getInstance(getApplicationContext());
    }

    /**
     * Gets the InformerClient, after waiting up to the specified duration for it to bind
     *
     * @param waitTime The length of time to wait
     * @param timeUnit The time unit
     * @return The client
     * @throws ExecutionException   Thrown when the computation threw
     *                              an exception
     * @throws InterruptedException Thrown when the current thread was
     *                              interrupted while waiting
     * @throws TimeoutException     Thrown when the client was not bound in time
     */
    protected InformerClient getClient(long waitTime, TimeUnit timeUnit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return ((InformerApplication) applicationContext).getClient(waitTime, timeUnit);
    }

    /**
     * The AsyncTask callbacks are final. Subclasses hook in through the ...ClientExecute methods
     * and doInBackground(InformerClient, ...).
     */
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        onPreClientExecute();
    }

    @Override
    protected final TaskResults<Output> doInBackground(Input... voids) {
        try {
            // If the client is not bound within 5 seconds, the subclass body never runs and the
            // failure comes back as a result with the bind-timeout message.
            return doInBackground(getClient(5, TimeUnit.SECONDS), voids);
        } catch (TimeoutException | ExecutionException | InterruptedException e) {
            return new TaskResultsBuilder<Output>()
                    .setException(e)
                    .setMessage(applicationContext.getString(R.string.clientBindTimeout))
                    .build();
        } catch (RuntimeException e) {
            // Runtime exceptions from the subclass body also become a failed result, so
            // onPostClientExecute still runs instead of the task crashing.
            return new TaskResultsBuilder<Output>()
                    .setException(e)
                    .build();
        }
    }

    @Override
    protected final void onPostExecute(TaskResults<Output> result) {
        super.onPostExecute(result);

        onPostClientExecute(result);
    }

    @Override
    protected final void onCancelled(TaskResults<Output> result) {
        super.onCancelled(result);
        onCancelledClientExecute(result);
    }

    protected abstract TaskResults<Output> doInBackground(InformerClient service, Input... params);

    /**
     * Runs instead of onPostClientExecute after a cancel. The result can be null when
     * doInBackground produced none.
     */
    protected void onCancelledClientExecute(TaskResults result) {
    }

    protected void onPostClientExecute(TaskResults<Output> result) {
        if (!result.successful()) {
            TaskUtils.logError(result, Constants.INFORMER_APP_LOGGER);
        }
    }

    protected void onPreClientExecute() {
    }
}
