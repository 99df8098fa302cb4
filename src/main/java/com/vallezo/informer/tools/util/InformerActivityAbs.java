package com.vallezo.informer.tools.util;

import android.app.Activity;

import com.vallezo.informer.InformerActivity2;
import com.vallezo.informer.event.InformerEventListener;
import com.vallezo.informer.service.InformerClient;

/**
 * The base activity to facilitate Informer Client tasks.
 * <ul>
 * <li>Holds a {@link LocalClientQueue} and hands it the {@link InformerClient} in
 * {@link #onInformerResume(InformerClient)}</li>
 * <li>Lets {@link InformerClientSource.InformerClientListener listeners} attach to receive the client</li>
 * </ul>
 * <p/>
 * Tasks can be submitted through {@link #getClientQueue()}; they run once the client has been set.
 * </p>
 */
public class InformerActivityAbs extends Activity implements InformerActivity2, InformerQueueProvider, InformerClientSource {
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





    String getQueueTagForBind(final InformerClientListener listener){
        // The tag is derived from the listener's hashCode, so detaching the same listener targets
        // the task queued at attach. Listeners with equal hash codes share a tag.
        return InformerActivityAbs.class.getSimpleName() + "_bind_" + listener.hashCode();
    }


    @Override
    public void attachListener(final InformerClientListener listener){
        // The listener is called through the queue, so it waits until setClient has supplied a
        // client. The tag is what detachListener cancels by.
        getClientQueue().runWhenReady(LocalClientQueue.Policy.QUEUE_ONE, getQueueTagForBind(listener), new InformerRunnable(){
           @Override
           public void run(InformerClient client){
               listener.onInformerResume(client);
           }
        });
    }

    @Override
    public void detachListener(InformerClientListener listener){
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
