package com.vallezo.informer.tools.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** An basic, internal implementation of the {@link Observable} Interface. */
public class ObservableImpl<T> implements Observable<T>{
	/** The current value. This represents the interal object to be observed. */
	private T mValue;

	// we use a hash set, since it's expected that random objects should be added and removed from
	// here on a constant basis.
	private final Set<Observer<T>> mObservers = new HashSet<>();
	private final WeakSet<Observer<T>> mWeakObservers = new WeakSet<>();

	public void setValue(T newValue){
		List<Observer<T>> toNotify;
		synchronized (this){
			// Compared by identity. Setting the same instance notifies no one, while an equal but
			// distinct object notifies everyone.
			if(newValue != mValue){
				int iniSize = mObservers.size() + mWeakObservers.size();
				if(iniSize > 0){
					// The snapshot is taken under the lock and observers are called outside it.
					// Callbacks can then register or unregister without disturbing the iteration.
					toNotify = new ArrayList<Observer<T>>(iniSize);
					for(Observer<T> obs : mObservers){
						toNotify.add(obs);
					}
					for(Observer<T> obs : mWeakObservers){
						toNotify.add(obs);
					}
				}
				else{
					toNotify = Collections.emptyList();
				}
			}
			else toNotify = Collections.emptyList();
			mValue = newValue;
			if(newValue != null){
				// Wakes threads waiting on this object, and only for a non-null value.
				notifyAll();
			}
		}
		for(Observer<T> observer : toNotify){
			observer.onValueUpdated(newValue);
		}
	}
	
	@Override
	public boolean registerObserver(Observer<T> obs) {
		synchronized (this){
			// The first callback runs under this lock with the current value, which may be null.
			boolean added = mObservers.add(obs);
			if(added) 
				obs.onValueUpdated(mValue);
			return added;
		}
	}
	
	@Override
	public boolean registerObserverWeakly(Observer<T> obs){
		synchronized (this){
			boolean added = mWeakObservers.add(obs);
			if(added) 
				obs.onValueUpdated(mValue);
			return added;
		}
	}
	
	@Override
	public boolean unregisterObserver(Observer<T> obs) {
		synchronized (this){
			boolean wasRemoved = mObservers.remove(obs);
			return mWeakObservers.remove(obs) || wasRemoved;
		}
	}
}
