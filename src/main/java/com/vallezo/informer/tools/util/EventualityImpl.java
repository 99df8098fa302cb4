package com.vallezo.informer.tools.util;

import android.os.Handler;
import android.os.Looper;

import com.vallezo.informer.tools.task.MainThreadCallback;

import java.util.Deque;
import java.util.LinkedList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * @see ObservableImpl
 */
public class EventualityImpl<T> extends ObservableImpl<T> implements Eventuality<T> {
    /**
     * Non-null means done. Null means not set yet or cancelled.
     */
    protected T mValue;
    /**
     * Callbacks waiting for the first non-null value. The queue is emptied once one arrives.
     */
    protected final Deque<MainThreadCallback<T>> mQueue = new LinkedList<>();
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    private boolean isCancelled = false;

    public EventualityImpl(){
        // The observer registered here is what copies every new value into mValue and drains
        // mQueue.
        super();

        /* Set up the Observer that receives new values. */
        registerObserver(new Observer<T>() {
            @Override
            public void onValueUpdated(T newValue) {
            // A null value, as set by cancel, leaves queued callbacks waiting. Each posted
            // callback receives the value current at posting time.
            synchronized(EventualityImpl.this) {
                /* Set the value so that futures requesting values can operate. */
                EventualityImpl.this.mValue = newValue;
                EventualityImpl.this.notifyAll();

                /* Callback and flush current queue */
                if (mValue != null) {
                    MainThreadCallback<T> mtc;
                    while (null != (mtc = mQueue.pollFirst())) {
                        mMainThreadHandler.post(new CallbackRunnable<T>(mtc, mValue));
                    }
                }
            }
            }
        });

    }


    /**
     * Runs the callback with the value on the Main Thread: right away if the value is already present,
     * otherwise once it is set.
     * @param callback
     */
    @Override
    public void request(MainThreadCallback<T> callback) {
        synchronized(this){
            if (mValue != null) {
                // Even with a value present the callback is posted, so it runs later on the main
                // thread and never inside request or under this lock.
                mMainThreadHandler.post(new CallbackRunnable<T>(callback, mValue));
            } else {
                mQueue.add(callback);
            }
        }
    }

    @Override
    public T getValue(){
        return mValue;
    }


    ///////////////////////////////////////////
    // Java Future Methods
    ///////////////////////////////////////////

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized(this){
            if (isCancelled()) return true;
            // Once a value is set the Future counts as done and can no longer be cancelled.
            if (isDone()) return false;
            isCancelled = true;
            notifyAll();
        }

        // Called outside the lock; the observer takes the lock itself.
        setValue(null);
        return true;
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public boolean isDone() {
        // A cancelled instance never counts as done, even if a value is stored.
        return !isCancelled() && mValue != null;
    }


    @Override
    public T get() throws InterruptedException, ExecutionException {
        synchronized(this){
            if (isCancelled()) throw new CancellationException();
            // wait() releases the lock while blocked, and the loop re-checks isDone after every
            // wakeup.
            while (!isDone()){
                if (isCancelled()) throw new CancellationException();
                try {
                    wait();
                }catch(InterruptedException e){
                    if (isCancelled()) throw new CancellationException();
                    else throw e;
                }
            }
            return getValue();
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        synchronized(this){
            if (!isDone()){
                final long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
                while (!isDone()){
                    if (isCancelled()) throw new CancellationException();
                    // Waits in slices of at most 100 ms, so a value is noticed within 100 ms even
                    // without a notify. Example: a 250 ms timeout waits 100, 100 and then 50 ms.
                    long ms = Math.min(100L, deadline - System.currentTimeMillis());
                    if (ms <= 0) break; /* Out of time. loop will be ended by next if statement and exception thrown. */
                    try {
                        wait(ms);
                    }catch (InterruptedException e){
                        if (isCancelled()) throw new CancellationException();
                        else throw e;
                    }
                }
                // A zero or negative timeout makes one check, then throws if no value is present.
                if (!isDone()) throw new TimeoutException("No value after " + timeout + " " + unit);
            }
            return getValue();
        }
    }

    private static class CallbackRunnable<T> implements Runnable {
        private final MainThreadCallback<T> callback;
        private final T value;

        /**
         * Creates a Runnable to run a callback with a value.
         *
         * @param callback the callback.
         * @param value the value to use for the callback (can be null).
         */
        CallbackRunnable(MainThreadCallback<T> callback, T value) {
            this.callback = callback;
            this.value = value;
        }

        @Override
        public void run() {
            callback.callback(value);
        }
    }
}
