package com.vallezo.informer.tools.task;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.loader.content.AsyncTaskLoader;

import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.event.BroadcastReceiver2;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.event.InformerEvent;
import com.vallezo.informer.event.InformerEventListener;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.util.ThreadUtils;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;

/**
 * AsyncTaskLoader that loads data using the {@link InformerClient}, and, if so programmed, refreshes when content changes.
 * <p>
 * Subclasses may provide a {@link #getReloadIntentFilter() broadcast filter} or {@link #getReloadEventCodes() event codes}
 * so that the data is reloaded when the data used by this loader changes.
 * <p>
 * The result type is {@link TaskResults}, which either contain a value of type {@code <T>} or
 * an error.
 *
 * @param <T> The loaded data type
 */
public abstract class InformerLoader<T> extends AsyncTaskLoader<TaskResults<T>> {
    private static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    private final InformerApplication informerApp;

    private final BroadcastReceiver2 broadcastReceiver;
    private final InformerEventListener dataUpdateListener;

    /**
     * Constructor.
     *
     * @param context The loader context.
     */
    public InformerLoader(Context context) {
        super(context);

        // The application must be an InformerApplication; the cast fails otherwise.
        this.informerApp = (InformerApplication) context.getApplicationContext();

        // Both reload sources are read once, from this constructor, before any subclass
        // constructor body runs, so overrides must not depend on subclass fields. The returned set
        // is kept, not copied.
        Set<Integer> codes = getReloadEventCodes();
        // A null or empty set means no event listener is created.
        if (codes != null && codes.size() > 0) {

            this.dataUpdateListener = new LegacyReloadListener(codes);
        } else {
            this.dataUpdateListener = null;
        }

        BroadcastReloadListener broadcastReceiver = null;
        try {
            IntentFilter reloadIntentFilter = getReloadIntentFilter();
            if (reloadIntentFilter != null) {
                broadcastReceiver = new BroadcastReloadListener(reloadIntentFilter);
            }
        } catch (IntentFilter.MalformedMimeTypeException e) {
            LOGGER.error("Unable to listen for update events", e);
        }
        this.broadcastReceiver = broadcastReceiver;
    }

    protected InformerClient getClient() {
        return informerApp.getClient();
    }

    /**
     * Gets the {@link InformerClient}, after waiting up to the specified duration for it to bind if needed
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
        return informerApp.getClient(waitTime, timeUnit);
    }

    /**
     * Register the listeners which call {@link #onContentChanged()} when the Informer data this loader is using is changed.
     * <p>
     * You must call {@link #unregisterListeners()} when the results are destroyed (i.e. from a call to {@link #onReset()} or
     * {@link #onStopLoading()}.
     */
    protected void registerListeners() {

        if (dataUpdateListener != null) {
            EventUtils.registerListener(dataUpdateListener);
        }

        if (broadcastReceiver != null) {
            try {
                EventUtils.registerListener(getContext(), broadcastReceiver);
            } catch (IntentFilter.MalformedMimeTypeException e) {
                LOGGER.error("Unable to listen for update events", e);
            }
        }
    }

    /**
     * Runs from stop, reset and abandon, so it can be called after the listeners were already
     * removed.
     */
    protected void unregisterListeners() {
        if (dataUpdateListener != null) {
            EventUtils.removeListener(dataUpdateListener);
        }
        if (broadcastReceiver != null) {
            EventUtils.removeListener(getContext(), broadcastReceiver);
        }
    }

    /**
     * Starts the load and registers any interested listeners.
     */
    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        // Called on initial loads, and also when the loader is restarted
        forceLoad();

        // Registered after the load is forced, on every start. No cached result is delivered
        // first, so each start reloads. Listeners are removed again on stop, reset and abandon, so
        // they live only while started.
        registerListeners();
    }

    @Override
    protected final TaskResults<T> onLoadInBackground() {
        // Final so subclasses cannot bypass the client fetch in loadInBackground().
        return super.onLoadInBackground();
    }

    @Override
    public final TaskResults<T> loadInBackground() {

        // Fetch the client
        try {
            // Waits up to 5 seconds. A bind failure or runtime exception is returned as a failed
            // result, so the callbacks receive it instead of the loader thread throwing.
            return loadInBackground(getClient(5, TimeUnit.SECONDS));
        } catch (TimeoutException | ExecutionException | InterruptedException e) {
            return new TaskResultsBuilder<T>()
                    .setException(e)
                    .setMessage(getContext().getString(R.string.clientBindTimeout))
                    .build();
        } catch (RuntimeException e) {
            return new TaskResultsBuilder<T>()
                    .setException(e)
                    .build();
        }
    }

    @Override
    protected void onStopLoading() {
        // Content changes are ignored while stopped; the next start reloads anyway through
        // forceLoad.
        unregisterListeners();
        super.onStopLoading();
    }

    @Override
    protected void onReset() {
        unregisterListeners();
        super.onReset();
    }

    @Override
    protected void onAbandon() {
        unregisterListeners();
        super.onAbandon();
    }

    /**
     * Gets the Informer event codes, on which the loader should automatically refresh
     * <p>
     * Returns null by default
     */
    protected Set<Integer> getReloadEventCodes() {
        // Null or empty means event codes never trigger a reload.
        return null;
    }

    /**
     * Gets the filter for broadcast changes, on which the loader should automatically refresh
     */
    protected abstract IntentFilter getReloadIntentFilter()
            throws IntentFilter.MalformedMimeTypeException;

    /**
     * Runs on the loader's background thread with a client that was bound within 5 seconds.
     */
    protected abstract TaskResults<T> loadInBackground(InformerClient client);

    private class LegacyReloadListener implements InformerEventListener {

        private final Set<Integer> refreshOn;

        public LegacyReloadListener(Set<Integer> filter) {
            this.refreshOn = filter;
        }

        @Override
        public boolean handlesEvent(int eventType) {
            // Event codes are boxed for the lookup; the set given to the constructor is used
            // as-is.
            return refreshOn.contains(eventType);
        }

        @Override
        public void handleEvent(InformerEvent event) {

            // onContentChanged is posted to the main thread, where Loader methods have to be
            // called.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LOGGER.info("onContentChanged() due to Informer Event");
                    onContentChanged();
                }
            });

        }
    }

    /**
     * Calls {@link #onContentChanged()} when a matching broadcast is received.
     */
    private class BroadcastReloadListener extends BroadcastReceiver2 {

        final IntentFilter reloadIntentFilter;

        public BroadcastReloadListener(IntentFilter reloadFilter) {
            this.reloadIntentFilter = reloadFilter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LOGGER.info("onContentChanged() due to Informer Event");
            onContentChanged();
        }

        @Override
        public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
            return reloadIntentFilter;
        }
    }
}
