package com.vallezo.informer.util;

import android.os.Handler;
import android.os.Looper;

import com.vallezo.informer.Constants;

import java.util.Deque;
import java.util.LinkedList;

/** Provides an ordered set of listeners to deliver updates to all at once. */
public class ListenerSet<ListenerType> {
    /** Provides a method to deliver an update to a listener. */
    public interface UpdateDeliverer<ListenerType> {
        void deliverUpdate(ListenerType listener);
    }

    /** Start a ListenerSet that delivers its updates on the {@link Looper#getMainLooper()}. */
    public ListenerSet() {
        this(new Handler(Looper.getMainLooper()));
    }

    /** Start a ListenerSet that delivers its updates to the specified handler. */
    public ListenerSet(Handler deliveryHandler) {
        this.mDeliveryHandler = deliveryHandler;
    }

    //#region Event delivery

    /** Add a listener if it is not already present. */
    public void addListener(ListenerType listener) {
        synchronized (this) {
            if (!mListeners.contains(listener)) mListeners.add(listener);
        }
    }

    /** Add a listener if it is not already present, delivering an initial update to it directly on the calling thread. */
    public void addListener(ListenerType listener, UpdateDeliverer<ListenerType> deliverInitUpdate) {
        synchronized (this) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
                if (deliverInitUpdate != null) deliverInitUpdate.deliverUpdate(listener);
            }
        }
    }

    /** Notify listeners of an update. */
    public void notifyListeners(final UpdateDeliverer<ListenerType> delivery) {
        synchronized (this) {
            for (ListenerType listener : mListeners) {
                mDeliveryHandler.post(() -> {
                    try {delivery.deliverUpdate(listener);}
                    catch (RuntimeException deliveryErr) {Constants.INFORMER_CLIENT_LOGGER.error("Unexpected error notifying listener {} of update", listener);}
                });
            }
        }
    }

    /** Remove a listener from the collection. */
    public void removeListener(ListenerType listener) {
        synchronized (this) {
            mListeners.remove(listener);
        }
    }

    //#endregion

    //#region Field members

    final Deque<ListenerType> mListeners = new LinkedList<>();
    final Handler             mDeliveryHandler;
    //#endregion
}
