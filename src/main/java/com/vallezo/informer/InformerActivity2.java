package com.vallezo.informer;

import com.vallezo.informer.event.InformerEventListener;
import com.vallezo.informer.service.InformerClient;

/**
 * Variant of InformerActivity that also supplies event listeners and receives the client again in
 * onInformerResume. The implementor therefore needs no stored reference between pause and resume.
 */
public interface InformerActivity2 {
	/**
	 * This is called by the InformerActivity class on a successful bind to the service.
	 * At this point, the InformerActivity is safe to use the service, it just has to make
	 * sure that it won't keep the bound service across onResume/onPause or else it will
	 * leak.
	 * @param client the InformerClient instance representing the bound service.
	 */
	public void onInformerBound(InformerClient client);
	
	/**
	 * This allows the implementing activity to register event listeners in order to
	 * receive informer events.
	 * @return an array of listeners, which may be empty.
	 */
	public InformerEventListener[] getEventListeners();
	
	/**
	 * The implementor is entitled to do service related work in this method.
	 * @param client the InformerClient instance representing the bound service.
	 */
	public void onInformerResume(InformerClient client);
}
