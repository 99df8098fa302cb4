package com.vallezo.informer.tools.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.tools.util.Eventuality;
import com.vallezo.informer.tools.util.EventualityImpl;
import com.vallezo.informer.tools.util.Observable;
import com.vallezo.informer.tools.util.Observer;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;

/**
 * An {@link ServiceConnection} with {@link Eventuality} behavior, which holds
 * the most up-to date {@link InformerClient} on behalf of some {@link Context}
 *
 * @see InformerClient
 * @see InformerApplication
 */
public class InformerServiceConnection implements Observable<InformerClient> {
    private static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    /**
     * Two locks: this is only for wait and notifyAll, while mEventuality guards isBound and the
     * value. When both are taken, this is acquired first, as in the connection callbacks.
     */
    private final Eventuality<InformerClient> mEventuality = new EventualityImpl<>();
    private final Context mContext;

    /**
     * Set only by bind() and cleared only by unbind(). A service disconnect leaves it true and the
     * value null until the service reconnects.
     */
    private boolean isBound = false;

    private final ServiceConnection mServConn = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {

            // We've bound to LocalService, cast the IBinder and get LocalService instance
            InformerClientService.LocalBinder binder = (InformerClientService.LocalBinder) service;
            InformerClient client = binder.getService();
            synchronized (InformerServiceConnection.this) {

                // Issue the value and notify clients
                synchronized (mEventuality) {
                    mEventuality.setValue(client);
                }

                // A thread may be waiting for the value. Notify them of the update
                InformerServiceConnection.this.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (InformerServiceConnection.this) {
                // Issue null and notify clients
                synchronized (mEventuality) {
                    mEventuality.setValue(null);
                }

                // A thread may be waiting for a new value
                InformerServiceConnection.this.notifyAll();
            }
        }
    };

    /**
     * Constructor
     *
     * @param context The context to use to bind to the {@link
     *                InformerClient}
     */
    public InformerServiceConnection(Context context) {
        mContext = context;
    }

    /**
     * Gets the client if it has already been bound.
     *
     * @return The Client, or null if it is not bound or has not contacted the service yet
     */
    public InformerClient getClient() {
        synchronized (mEventuality) {
            // When unbound, null is returned without consulting the eventuality.
            return !isBound ? null : mEventuality.getValue();
        }
    }

    /**
     * Throws TimeoutException at once when not bound; otherwise waits on the eventuality for up to
     * waitTime.
     */
    public InformerClient getClient(long waitTime, TimeUnit timeUnit)
            throws ExecutionException, InterruptedException, TimeoutException {

        // We need to synchronize on the eventuality's lock, because when it
        // attaches itself, it requires the lock itself. Otherwise a null
        // value could be attributed to the Eventuality, even if it has
        // already been issued
        synchronized (mEventuality) {
            if (isBound)
                return mEventuality.get(waitTime, timeUnit);
            else throw new TimeoutException("Informer Client is not bound");
        }
    }

    /**
     * Binds at most once: while bound it returns true without rebinding. A failed bindService
     * leaves isBound false, so the next call retries.
     */
    public boolean bind() {
        boolean out = false;
        synchronized (mEventuality) {
            if (!isBound) {
                InformerApplication app = (InformerApplication) mContext.getApplicationContext();
                Intent intent = new Intent(mContext, app.getServiceClass());
                out = mContext.bindService(intent, mServConn, Context.BIND_AUTO_CREATE);
                isBound = out;
            }
            out = isBound;
        }
        return out;
    }

    public void unbind() {
        /*
          We need to synchronize on the eventuality's lock, because when
          it attaches itself, it requires the lock itself. Otherwise a
          null value could be attributed to the Eventuality, even if it
          has already been issued
         */
        synchronized (mEventuality) {
            // Unbind the client
            try {

                // unbindService throws IllegalArgumentException when not bound. Catching it lets
                // unbind() be called more than once.
                mContext.unbindService(mServConn);
            } catch (RuntimeException e) {
                Class cls = ((InformerApplication) mContext.getApplicationContext()).getServiceClass();
                LOGGER.debug("Failed to unbind {} from {}", cls, mContext, e);
            }
            // Cleared even when unbinding threw, so getClient() returns null afterwards.
            isBound = false;

            // Nullify the client in the eventuality
            mEventuality.setValue(null);
        }
    }

    @Override
    public boolean registerObserver(Observer<InformerClient> observer) {
        return mEventuality.registerObserver(observer);
    }

    @Override
    public boolean registerObserverWeakly(Observer<InformerClient> observer) {
        return mEventuality.registerObserverWeakly(observer);
    }

    @Override
    public boolean unregisterObserver(Observer<InformerClient> observer) {
        return mEventuality.unregisterObserver(observer);
    }

    public void request(MainThreadCallback<InformerClient> callback) {
        mEventuality.request(callback);
    }
}
