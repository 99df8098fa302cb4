package com.vallezo.informer.tools.util;

/**
 * A relatively simple-minded Observable Pattern Interface. 
 * Use this, and its implementation in {@link ObservableImpl},
 * to implement new Observable objects.
 */
public interface Observable<T> {
	/** 
	 * Registers the given observer. If the observer is already
	 * registered, nothing happens. Makes a <b>strong reference</b>
	 * to the {@link Observer}-- it must be removed for it 
	 * to be GC'd. When it is registered successfully, it's 
	 * immediately called with {@link Observer#onValueUpdated(Object)}
	 * with the current value.
	 * 
	 * @param observer the observer to register
	 * @return if the object was registered
	 */
	boolean registerObserver(Observer<T> observer);
	/**
	 * Register the observer <b>weakly</b>, meaning any 
	 * reference to the observer will be garbage collected
	 * if there are no other strong references to it.
	 * 
	 * This makes it reasonably safe to register an Observer
	 * without significant risk of holding memory because the Observer 
	 * was registered, but failed to unregister.
	 *  
	 * @param observer the observer to register
	 * @return if the observer was registered
	 */
	boolean registerObserverWeakly(Observer<T> observer);
	/**
	 * Unregister the given observer.
	 *
	 * @param observer the observer to unregister
	 * @return if the observer was registered
	 */
	boolean unregisterObserver(Observer<T> observer);
}
