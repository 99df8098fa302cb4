package com.vallezo.informer.tools.task;

import android.content.Context;
import android.os.AsyncTask;

import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.util.InformerRunnable;
import com.vallezo.informer.tools.util.Iou;
import com.vallezo.informer.tools.util.ThreadUtils;

import java.util.concurrent.Executor;

/**
 * An {@link InformerRunnable} which displays a progress dialog and executes on an {@link Executor}
 *
 * @param <Output> The output parameter
 */
public abstract class GenericPleasewaitInformerRunnable<Output>
        extends GenericPleasewaitTask<InformerClient, Output>
        implements InformerRunnable, Iou.IouCallback<InformerClient> {


    /**
     * The client arrives as the task's Input, so doInBackground receives it as its single
     * parameter.
     */
    protected final Executor mExecutor;

    /**
     * Creates a new task which will execute the {@link #doInBackground(Object[])} method on the
     * {@link AsyncTask#THREAD_POOL_EXECUTOR} when {@link #run(InformerClient)} is called.
     * <p>
     * See {@link #GenericPleasewaitInformerRunnable(Context, Executor)} for more information about specifying the
     * {@link Executor}
     *
     * @param context The context to use to create the dialog
     */
    public GenericPleasewaitInformerRunnable(Context context) {
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queueing
        // behind them on the serial default.
        this(context, AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Creates a new task which will execute the {@link #doInBackground(Object[])} method on the given
     * {@link Executor} when {@link #run(InformerClient)} is called.
     *
     * @param context  The context to use to create the dialog
     * @param executor The {@link Executor} to execute the task on
     */
    public GenericPleasewaitInformerRunnable(Context context, Executor executor) {
        super(context);
        mExecutor = executor;
    }

    /**
     * Like {@link #GenericPleasewaitInformerRunnable(Context, Executor)}, but the task is run once the
     * {@link Iou} delivers the client.
     *
     * @param context      The context to use to create the dialog
     * @param iou The {@link Iou} pending the parameters for this task
     * @param executor     The {@link Executor} to execute the task on
     */
    public GenericPleasewaitInformerRunnable(Context context, Iou<InformerClient> iou, Executor executor) {
        super(context);
        mExecutor = executor;
        // Requested last because mExecutor must already be set: delivery leads to run(), which
        // uses it.
        iou.request(this);
    }

    @Override
    public void onObtained(final InformerClient client) {
        run(client);
    }

    @Override
    public void run(final InformerClient informerClient) {

        // The task has to be started from the UI thread
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An AsyncTask executes at most once, so a second run() or delivery fails here
                // with IllegalStateException.
                executeOnExecutor(mExecutor, informerClient);
            }
        });
    }

}
