package com.vallezo.informer.tools.util;

import com.vallezo.informer.tools.task.MainThreadCallback;

import java.util.concurrent.Future;

/**
 * Value holder that is both observable and a Future. Implementations may treat a null value as "no
 * value yet".
 */
public interface Eventuality<T> extends Observable<T>, Future<T> {
    /**
     * @return the stored value
     */
    public T getValue();

    /**
     * Sets the value, notifying the observers
     * @param value
     */
    public void setValue(T value);


    /**
     * Process a callback with the value when it becomes available
     * @param callback
     */
    public void request(MainThreadCallback<T> callback);



}
