/*
 * Static shortcuts to the shared EventManager for in-process listeners, and to
 * LocalBroadcastManager for BroadcastReceiver2 instances.
 */
package com.vallezo.informer.event;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Static utility methods for firing, or listening to events,
 * either internally or using the Android broadcast architecture. 
 *
 */
public class EventUtils {
	
	public static void fireEvent(InformerEvent evt){
		EventManager.getInstance().fireEvent(evt);
	}
	

	public static void fireEvent(int eventType, Object object) {
		// The event is dispatched synchronously on the calling thread, so this returns only after
		// every matching listener has run.
		EventManager.getInstance().fireEvent(new InformerEventImpl(eventType, object));
	}


	public static void registerListener(InformerEventListener listener) {
		// The manager's result, false for a null or already registered listener, is dropped.
		EventManager.getInstance().registerListener(listener);
	}
	
	public static void registerListener(Context context, BroadcastReceiver2 receiver) throws IntentFilter.MalformedMimeTypeException {
		// The filter comes from the receiver itself; a malformed MIME type in it throws before
		// anything is registered.
		LocalBroadcastManager.getInstance(context).registerReceiver(receiver, receiver.getIntentFilter());
	}
	

	public static void removeListener(InformerEventListener listener) {
		EventManager.getInstance().removeListener(listener);
	}
	
	public static void removeListener(Context context, BroadcastReceiver2 receiver){
		LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
	}
	
	
}
