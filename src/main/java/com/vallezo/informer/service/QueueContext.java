/*
 * Carries the Android Context, the InformerClient and an optional Maximo client to queued actions.
 * Its lookups throw ISReadyStateException instead of returning null when the Maximo client or the
 * client's action queue is not available.
 */
package com.vallezo.informer.service;

import android.content.Context;

import com.vallezo.informer.exc.ISReadyStateException;

public class QueueContext {
	private final Context context;
	private final InformerClient informerClient;
	private MaximoInformerClient maximoClient;

	public QueueContext(Context context, InformerClient informerClient, MaximoInformerClient client) {
		this.context = context;
		this.informerClient = informerClient;
		this.maximoClient = client;
	}
	
	/**
	 * Leaves maximoClient null, so getMaximoClientOrThrow throws for contexts built with this
	 * constructor.
	 */
	public QueueContext(Context context, InformerClient informerClient) {
	    this.context = context;
	    this.informerClient = informerClient;
	}

	public Context getContext() {
		return context;
	}

	public InformerClient getInformerClient() {
		return informerClient;
	}

	public MaximoInformerClient getMaximoClient() {
	    return maximoClient;
	}
	
	public MaximoInformerClient getMaximoClientOrThrow() throws ISReadyStateException {
	    MaximoInformerClient c = getMaximoClient();
	    if (c == null) {
            throw new ISReadyStateException("A Maximo Client must be provided before this method is invoked");
        }
	    else {
	        return c;
	    }
	}
	
	public ActionQueue getActionQueueOrThrow() throws ISReadyStateException {
        // Casts the client to InformerClientService, so any other InformerClient implementation
        // causes a ClassCastException; a null queue becomes ISReadyStateException.
        ActionQueue queue = ((InformerClientService)getInformerClient()).getActionProcessor();
        if (queue == null)
            throw new ISReadyStateException("The Client's queue processor has not been initialized. Is a user logged in?");
        else
            return queue;
	}
	
	
}
