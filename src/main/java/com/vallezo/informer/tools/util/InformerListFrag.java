package com.vallezo.informer.tools.util;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.vallezo.informer.Constants;
import com.vallezo.informer.service.InformerClient;

import org.slf4j.Logger;

/**
 * Framework version of an Informer View object extending the {@link android.app.ListFragment} class.
 * Defines an explicit dependency on {@link InformerQueueProvider}
 * by throwing a {@link RuntimeException} in {@link android.app.ListFragment#onActivityCreated(android.os.Bundle) created} if the
 * Activity does not implement the interface.
 * <p/>
 * Add to your layout to create an ListFragment.
 * If the Activity is an {@link InformerClientSource}, this Fragment attaches to it and receives {@link InformerClient clients}.
 * <p/>
 * Implement {@link #onInformerResume(InformerClient)} to submit an {@link InformerRunnable} task.
 *
 */
public abstract class InformerListFrag extends ListFragment implements InformerQueueProvider, InformerClientSource.InformerClientListener {

    public static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;
    private AdapterView.OnItemClickListener mListenerOverride;
    /**
     * Null until onActivityCreated, so getClientQueue returns null before then.
     */
    private LocalClientQueue mQueue;

    /**
     * Set an override listener to perform the onClick logic.
     * When set, it replaces the default {@link #onListItemClick(ListView, View, int, long)} handling.
     */
    public void setListItemClickListener(AdapterView.OnItemClickListener listener) {
        // Passing null restores the default ListFragment handling.
        mListenerOverride = listener;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // When an override is set, super.onListItemClick is not called at all.
        if (mListenerOverride != null) {
            mListenerOverride.onItemClick(l, v, position, id);
        } else {
            super.onListItemClick(l, v, position, id);
        }
    }

    @Override
    public LocalClientQueue getClientQueue() {
        return mQueue;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();

        // The check runs in onActivityCreated, not onAttach, so a Fragment on the wrong Activity
        // fails only at that point.
        if (!(activity instanceof InformerQueueProvider)) {
            throw new RuntimeException("This Fragment can only bind to an Activity which implements " + InformerQueueProvider.class.getName());
        }
        // Shares the Activity's queue. Attaching here pairs with the single detach in onDestroy.
        mQueue = ((InformerQueueProvider) activity).getClientQueue();

        /* If the Activity is a EventSource, attach this listener. */
        if (activity instanceof InformerClientSource) {
            ((InformerClientSource) activity).attachListener(this);
        }
    }


    @Override
    public void onDestroy() {
        /* If the Activity is a EventSource, detach this listener. */
        Activity activity = getActivity();
        // With no Activity at this point the detach is skipped.
        if (activity != null && activity instanceof InformerClientSource) {
            ((InformerClientSource) activity).detachListener(this);
        }
        super.onDestroy();
    }


    @Override
    public void onInformerResume(InformerClient client) {
        /* Implement Me */
    }
}
