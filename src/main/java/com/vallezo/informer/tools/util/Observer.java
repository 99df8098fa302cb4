package com.vallezo.informer.tools.util;

/** A simple interface for registering to an {@link Observable} <T>. 
 * Whenever the observed value changes, {@link #onValueUpdated(Object)}
 * is called.
 */
public interface Observer<T>{
	/**
	 * Called immediately when registered, with the value at the time,
	 * 	<b>and</b> whenever the value changes.
	 * 
	 * @param value the current value
	 */
	public void onValueUpdated(T value);
}
