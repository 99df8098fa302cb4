package com.vallezo.informer.tools.util;

import androidx.fragment.app.FragmentActivity;

import com.vallezo.informer.InformerActivity2;
import com.vallezo.informer.event.InformerEventListener;
import com.vallezo.informer.service.InformerClient;

/**
 * Extend this abstract class when you have an Activity that is based on FragmentActivity
 * rather than on {@link android.app.Activity}.
 * <p/>
 * The base activity to facilitate Informer Client tasks.
 * <ul>
 * <li>Holds a {@link LocalClientQueue} and hands it the {@link InformerClient} in
 * {@link #onInformerResume(InformerClient)}</li>
 * <li>Lets {@link InformerClientSource.InformerClientListener listeners}, such as Fragments, attach to receive the client</li>
 * </ul>
 * <p/>
 * Tasks can be submitted through {@link #getClientQueue()}; they run once the client has been set.
 * </p>
 */
public abstract class InformerFragActAbs extends FragmentActivity implements InformerActivity2, InformerQueueProvider, InformerClientSource {
    /**
     * One queue per Activity instance. Attached Fragments share it through getClientQueue.
     */
    private LocalClientQueue mQueue = new LocalClientQueue();


    @Override
    public void onInformerResume(InformerClient client) {
        /*
            Important to add the client here, otherwise the InformerClient will not be set
         */
        getClientQueue().setClient(client);
    }


    @Override
    public LocalClientQueue getClientQueue() {
        return mQueue;
    }


    /**
     * The prefix is this base class's name, not the subclass's. Attach and detach must produce the
     * same tag, so an override must stay deterministic for a given listener.
     */
    protected String getQueueTagForBind(final   InformerClientListener listener) {
        return InformerFragActAbs.class.getSimpleName() + "_bind_" + listener.hashCode();
    }


    @Override
    public void attachListener(final InformerClientListener listener) {
        // The callback runs through the queue only once a client is set. The tag lets
        // detachListener cancel it.
        getClientQueue().runWhenReady(LocalClientQueue.Policy.QUEUE_ONE, getQueueTagForBind(listener), new InformerRunnable() {
            @Override
            public void run(InformerClient client) {
                listener.onInformerResume(client);
            }
        });
    }

    @Override
    public void detachListener(InformerClientListener listener) {
        // Cancels by the same tag attachListener used. A different listener object with the same
        // hashCode is cancelled too.
        getClientQueue().cancelAll(getQueueTagForBind(listener));
    }

    @Override
    public InformerEventListener[] getEventListeners() {
        // An empty array, never null.
        return new InformerEventListener[0];
    }

    @Override
    public void onInformerBound(InformerClient client) {

    }
}
