package com.vallezo.informer.event;

/**
 * Base type for all events
 *
 */
public interface InformerEvent {
	/**
	 * Returns an int value that represents this type of event. 
	 */
	public int getType();
	/**
	 * May be null; InformerEventImpl(int) passes no payload.
	 */
	public Object getEventObject();
}
