package com.vallezo.informer.event;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * For registration compatibility between declared (manifest) receivers and instances
 * of BroadcastReceiver or LocalBroadcastManager, it is helpful to encapsulate constant
 * values within a single receiver implementation.
 * <p>
 * New receivers may be registered using {@link EventUtils#registerListener(Context, BroadcastReceiver2)} 
 * as well. 
 * <p>
 * 
 * For use, the following steps should be taken:
 * <p>
 * <ol>
 * <li>extend BroadcastReceiver2
 * <li>implement onReceive(Context, Intent) 
 * <li>implement getIntentFilter
 * <li>For manually instantiated receivers, register them
 * <pre>
 * <code>
 *    CustomBroadcastReceiver mCustomReceiver = new CustomBroadcastReceiver();
 *    EventUtils.registerListener(context, mCustomReceiver);
 * </code>
 * </pre>
 * <li>Declared receivers do not require any <code>getIntentFilter</code> implementations,
 * but are instantiated when a matching intent arrives and dequeued promptly. Therefore,
 * only objects of type intent are available to the <code>onReceive(...)</code> method,
 * and it is likely that the <code>onReceive(Context, Intent)</code> will be tailored
 * to support declared as well as manually registered objects: 
 * <pre>
 * <code>
 *    InformerIntent iIntent = null;
 *    String type = intent.getType();
 *    if(type.equals(CustomInformerIntent.TYPE_ACTION)){
 *      iIntent = new CustomInformerIntent(intent);
 *    } else {
 *      // for simplicity, default to base intent
 *      iIntent = new InformerIntent(intent);
 *    }
 * </code>
 * </pre>
 * 
 */
public abstract class BroadcastReceiver2 extends BroadcastReceiver {
	
	/**
	 * EventUtils.registerListener(Context, BroadcastReceiver2) passes this filter to
	 * LocalBroadcastManager, so it must match the action and MIME type that senders set. A data
	 * type that is not a valid MIME type throws here, and the exception reaches the caller that
	 * registers.
	 */
	abstract public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException ;

}
