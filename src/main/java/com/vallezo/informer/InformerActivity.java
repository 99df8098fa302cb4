package com.vallezo.informer;

import com.vallezo.informer.service.InformerClient;

/**
 * Callbacks for a component that uses the bound Informer service. The client passed to
 * onInformerBound must not be held across pause and resume.
 */
public interface InformerActivity {
	/**
	 * This is called by the InformerActivity class on a successful bind to the service.
	 * At this point, the InformerActivity is safe to use the service, it just has to make
	 * sure that it won't keep the bound service across onResume/onPause or else it will
	 * leak.
	 * @param client the InformerClient instance representing the bound service.
	 */
	public void onInformerBound(InformerClient client);
	
	/**
	 * The implementor is entitled to do service related work in this method.
	 */
	public void onInformerResume();
}
