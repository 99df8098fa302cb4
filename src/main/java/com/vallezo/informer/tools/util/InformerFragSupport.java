package com.vallezo.informer.tools.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallezo.informer.Constants;
import com.vallezo.informer.service.InformerClient;

import org.slf4j.Logger;

/**
 * Support version of an informer object extending the {@link androidx.fragment.app.Fragment} class.
 * Defines an explicit dependency on {@link InformerQueueProvider}
 * by throwing a {@link RuntimeException} in {@link #onAttach(android.app.Activity) onAttach} if the
 * Activity does not implement the interface.
 * <p/>
 * Extend and add to your layout to create an Informer fragment.
 * If the Activity is an {@link InformerClientSource}, this Fragment attaches to it in onAttach and detaches in onDestroy.
 * <p/>
 * Implement {@link #onInformerResume(InformerClient)} to submit an {@link InformerRunnable} task.
 * </p>
 *
 */



public abstract class InformerFragSupport extends Fragment implements InformerQueueProvider, InformerClientSource.InformerClientListener {

    public static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;
    /**
     * Null until onAttach, so getClientQueue returns null before then.
     */
    private LocalClientQueue mQueue;

    @Override
    public LocalClientQueue getClientQueue() {
        return mQueue;
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // Fails fast at attach time instead of on the first queue use.
        if(!(activity instanceof InformerQueueProvider)){
            throw new RuntimeException("This Fragment can only bind to an Activity which implements " + InformerQueueProvider.class.getName());
        }
        // Uses the Activity's queue rather than owning one. Attaching here pairs with the single
        // detach in onDestroy.
        mQueue = ((InformerQueueProvider)activity).getClientQueue();
        /* If the Activity is a EventSource, attach this listener. */
        if(activity instanceof InformerClientSource){
            ((InformerClientSource)activity).attachListener(this);
        }
    }


    @Override
    public void onDestroy() {
        /* If the Activity is a EventSource, detach this listener. */
        FragmentActivity activity = getActivity();
        // With no Activity at this point the detach is skipped.
        if(activity != null && activity instanceof InformerClientSource){
            ((InformerClientSource)activity).detachListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onInformerResume(InformerClient client) {

    }
}
