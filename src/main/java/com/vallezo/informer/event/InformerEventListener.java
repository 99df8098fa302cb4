package com.vallezo.informer.event;

/**
 * Base type for all event-based listeners
 *
 */
public interface InformerEventListener {
	/**
	 * Invoked by the event manager before dispatching an event,
	 * to check whether this listener wants events of the given type
	 * @param eventType the type of the event being fired
	 * @return true if this listener handles the given event type
	 */
	boolean handlesEvent(int eventType);
	
	/**
	 * Custom code to execute when an event of interest occurs
	 * @param e the event which occurred.
	 */
	void handleEvent(InformerEvent e);
}
