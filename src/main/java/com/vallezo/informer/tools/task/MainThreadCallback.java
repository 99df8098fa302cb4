package com.vallezo.informer.tools.task;

/**
 * A callback which receives a value on the main thread.
 *
 * @param <T> The type
 */
public interface MainThreadCallback<T> {
    /**
     * Receive a value
     *
     * @param value The value
     */
    void callback(T value);
}
