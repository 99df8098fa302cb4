package com.vallezo.informer.event;

/**
 * Concrete implementation of the {@link InformerEvent} interface to provide basic
 * implementation.
 */
public class InformerEventImpl implements InformerEvent {

	/**
	 * Both fields are final, so one event object can be handed to every listener unchanged.
	 */
	private final int eventCode;
	private final Object o;
	
	/**
	 * An event with no payload; getEventObject returns null.
	 */
	public InformerEventImpl(int eventCode){
		this(eventCode, null);
	}
	public InformerEventImpl(int eventCode, Object o){
		this.eventCode = eventCode;
		this.o = o;
	}
	@Override
	public int getType(){
		return eventCode;
	}
	@Override
	public Object getEventObject(){
		return o;
	}

}
