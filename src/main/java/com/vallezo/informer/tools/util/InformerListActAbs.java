package com.vallezo.informer.tools.util;

import android.app.ListActivity;

import com.vallezo.informer.InformerActivity2;
import com.vallezo.informer.event.InformerEventListener;
import com.vallezo.informer.service.InformerClient;

/**
 * Extend this class in order to support two types of activity:
 *  one of type {@link android.app.ListActivity} and also support
 *  the callback of {@link InformerActivity2} to receive the InformerClient object
 *
 */

public class InformerListActAbs extends ListActivity implements InformerActivity2, InformerQueueProvider, InformerClientSource
{
    /**
     * One queue per Activity instance. Attached Fragments share it through getClientQueue.
     */
    private LocalClientQueue mQueue = new LocalClientQueue();



    @Override
    public void onInformerResume(InformerClient client){
        /*
            Important to add the client here, otherwise the InformerClient will not be set
         */
        getClientQueue().setClient(client);
    }


    @Override
    public LocalClientQueue getClientQueue(){
        return mQueue;
    }




    /**
     * The tag is derived from the listener's hashCode, so detach finds the task queued at attach.
     * Equal hash codes share a tag.
     */
    String getQueueTagForBind(final InformerClientSource.InformerClientListener listener){
        return InformerListActAbs.class.getSimpleName() + "_bind_" + listener.hashCode();
    }


    @Override
    public void attachListener(final InformerClientSource.InformerClientListener listener){
        // Deferred through the queue until setClient supplies a client. The tag lets
        // detachListener cancel it.
        getClientQueue().runWhenReady(LocalClientQueue.Policy.QUEUE_ONE, getQueueTagForBind(listener), new InformerRunnable(){
            @Override
            public void run(InformerClient client){
                listener.onInformerResume(client);
            }
        });
    }

    @Override
    public void detachListener(InformerClientSource.InformerClientListener listener){
        // Cancels by the same tag attachListener used.
        getClientQueue().cancelAll(getQueueTagForBind(listener));
    }

    @Override
    public void onInformerBound(InformerClient client) {

    }

    @Override
    public InformerEventListener[] getEventListeners() {
        // An empty array, never null.
        return new InformerEventListener[0];
    }
}
