package com.vallezo.informer.tools.util;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * "I O U". I Owe you. I owe you some data I'm planning to
 * get. Specifically, I'm planning on receiving some data and
 * delivering it to you. The owed object is provided when
 * {@link #provide(Object)} is called. 
 * 
 * <p>If this IOU was created in principle that something (ie, waiting for
 * a network call or calculating a new object) will happen in the
 * future, {@link #get()} will block until it's available. Once it's
 * available, {@link #get()} immediately returns it, {@link #redeemable()}
 * returns true, and {@link #request(IouCallback)} immediately
 * calls the callbacks provided to it.
 * 
 * <p>Because it's possible that this IOU will be cancelled, rather then
 * closed, {@link #redeemable()} being false does not stop all calls
 * to {@link #get()} from blocking indefinitely.
 * 
 * <p>This class is generally thread-safe.
 * 
 */
public class Iou<T> implements Future<T>, Observable<T>{
	
	/** A callback for the object owed. Usually a runnable */
	public static interface IouCallback<C>{
		public void onObtained(C obj);
	}
	
	/** 
	 * The object who's provided when a Future is Redeemed. 
	 */
	protected T mObject;

	/**
	 * Observers are told of each provided value, including the null from cancel.
	 */
	private final ObservableImpl<T> mObservable = new ObservableImpl<>();
	
	/**
	 * Data callbacks for when the {@link #mObject} is made available.
	 * Set to null when the {@link #mObject} becomes available.
	 */
	protected Deque<IouCallback<T>> mQueue = new ArrayDeque<IouCallback<T>>();
	
	/** Has the thread been canceled? */
	private volatile boolean isCancelled = false;
	
	/** 
	 * Request the object owed to you be made available. The 
	 * callback for this IOU will be called once, whenever
	 * the object is made available.
	 * 
	 * @param callback the method to be called
	 */
	public synchronized void request(IouCallback<T> callback){
		// A null mQueue means provide has already run, so the callback runs now, on this thread,
		// under this lock.
		if(mQueue != null)
			mQueue.add(callback);
		else
			callback.onObtained(mObject);
	}
	
	/** 
	 * Provide the object that this IOU covers. This automatically calls the
	 * method in each of the calls to {@link #request(IouCallback)} with 
	 * the passed-in object and removes them from the queue. Any future calls
	 * to {@link #request(IouCallback)} are called immediately, and this
	 * method becomes useless.
	 * 
	 * <p>If the {@link IouCallback#onObtained(Object)} is being called by
	 * multiple {@link #request(IouCallback)}, and an exception is thrown 
	 * (as opposed to returning), the exception is allowed to propagate
	 * upwards directly, and no further {@link Runnable}s are called. 
	 * Further {@link #provide(Object)}, however, will still succeed.
	 * 
	 * @param obj the provided object
	 */
	synchronized public void provide(T obj) {
		// Callbacks run in request order while this lock is held. Only the first provide empties
		// the queue. Later calls skip the callbacks but still update the value and wake waiters.
		if(mQueue != null){
			IouCallback<T> cb;
			while( (cb = mQueue.poll()) != null){
				cb.onObtained(obj);
			}
			mQueue = null;
		}
		mObservable.setValue(obj);
		mObject = obj;
		// Wakes threads blocked in get().
		notifyAll();
	}
	
	synchronized public boolean redeemable(){
		// Done means provided and not cancelled. A cancelled Iou is never redeemable.
		return !isCancelled() && mQueue == null;
	}
	
	synchronized public T redeem(){
		return mObject;
	}

	/**
	 * Cancel this thread.
	 * @return True if this thread was cancelled before it was
	 * otherwise Redeemed. Note that a redeemed contract might 
	 * not mean a successful contract.
	 */
	@Override
	public synchronized boolean cancel(boolean mayInterruptIfRunning) {//TODO allow for timed cancelling
		// A second cancel returns true. A cancel after provide returns false.
		if(isCancelled()) return true;
		if(isDone()) return false;
		isCancelled = true;
		notifyAll();
		// Runs any queued callbacks with null and empties the queue. Because isCancelled is
		// already set, redeemable stays false.
		provide(null); // to force cleaning the queue
		return true;
	}

	/**
	 * This is also used in {@link #get()} for throwing a
	 * {@link CancellationException} and {@link #redeemable()}
	 * for revoking promises.
	 */
	@Override
	public boolean isCancelled() {
		return isCancelled;
	}

	@Override
	public boolean isDone(){
		return isCancelled() || redeemable();
	}
	@Override
	public T get() throws InterruptedException, ExecutionException {
		if(isCancelled())
			throw new CancellationException();
		if(!redeemable()){
			synchronized(this){
				while(!redeemable()){
					if(isCancelled())
						throw new CancellationException();
					try{
						this.wait(); //FYI, this has been cancelled if redeemable never comes true
					}
					catch(InterruptedException e){
						if(isCancelled())
							throw new CancellationException();
						throw e;
					}
				}
			}
		}
		return redeem();
	}
	@Override
	public T get(long timeout, TimeUnit unit) throws InterruptedException,
			ExecutionException, TimeoutException {
		if(!redeemable()){
			synchronized(this){
				// The deadline is on the wall clock. Waiting in slices of at most 100 ms rechecks
				// it. For example, 250 ms waits 100, 100, then 50. A cancelled Iou ends in
				// CancellationException.
				long endTime = System.currentTimeMillis() + unit.toMillis(timeout);
				while(!redeemable()){
					if(isCancelled())
						throw new CancellationException();
					// wait in steps of at most 100 ms
					long waitTime = Math.min(100,  endTime - System.currentTimeMillis());
					if(waitTime <= 0) 
						break;
					wait(waitTime); 
				}
				if(!redeemable())
					throw new TimeoutException("No value after " + timeout + " " + unit);
			}
		}
		return redeem();
	}

	@Override
	public synchronized boolean registerObserver(Observer<T> observer) {
		return mObservable.registerObserver(observer);
	}

	@Override
	public synchronized boolean registerObserverWeakly(Observer<T> observer) {
		return mObservable.registerObserverWeakly(observer);
	}

	@Override
	public synchronized boolean unregisterObserver(Observer<T> observer) {
		return mObservable.unregisterObserver(observer);
	}
}
