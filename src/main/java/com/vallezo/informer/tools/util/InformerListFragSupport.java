/*
 * Abstract support-library ListFragment that takes its client queue from the host Activity once
 * that Activity is created and, if the host is an InformerClientSource, registers itself for
 * onInformerResume callbacks, unregistering in onDestroy. List clicks go to an optional override
 * listener instead of the default handling.
 */
package com.vallezo.informer.tools.util;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.vallezo.informer.Constants;
import com.vallezo.informer.service.InformerClient;

import org.slf4j.Logger;

public abstract class InformerListFragSupport extends ListFragment implements InformerQueueProvider, InformerClientSource.InformerClientListener {

    public static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;
    private AdapterView.OnItemClickListener mListenerOverride;
    private LocalClientQueue mQueue;

    /**
     * Set an override listener to perform the onClick logic.
     * When set, it replaces the default {@link #onListItemClick(ListView, View, int, long)} handling.
     */
    public void setListItemClickListener(AdapterView.OnItemClickListener listener) {
        mListenerOverride = listener;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // With an override set, the ListFragment default handling is skipped entirely.
        if (mListenerOverride != null) {
            mListenerOverride.onItemClick(l, v, position, id);
        } else {
            super.onListItemClick(l, v, position, id);
        }
    }

    @Override
    public LocalClientQueue getClientQueue() {
        // Null until onActivityCreated has run.
        return mQueue;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity fraAct = getActivity();

        // Throws for any host that is not an InformerQueueProvider, which also covers a null
        // activity.
        if (!(fraAct instanceof InformerQueueProvider)) {
            throw new RuntimeException("This Fragment can only bind to an Activity which implements " + InformerQueueProvider.class.getName());
        }
        mQueue = ((InformerQueueProvider) fraAct).getClientQueue();

        /* If the Activity is a EventSource, attach this listener. */
        if (fraAct instanceof InformerClientSource) {
            ((InformerClientSource) fraAct).attachListener(this);
        }
    }


    @Override
    public void onDestroy() {
        /* If the Activity is a EventSource, detach this listener. */
        FragmentActivity fraAct = getActivity();
        // getActivity can return null once the Fragment is detached; then no detach call is made.
        if (fraAct != null && fraAct instanceof InformerClientSource) {
            ((InformerClientSource) fraAct).detachListener(this);
        }
        super.onDestroy();
    }


    /**
     * Empty by default; subclasses override it to use the client.
     */
    @Override
    public void onInformerResume(InformerClient client) {
        /* Implement Me */
    }
}
