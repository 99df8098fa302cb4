package com.vallezo.informer.data;

/**
 * Represents an interface for a class which wraps another
 * exception, allowing for the difficulty in managing checked
 * exceptions to be sidestepped at the class boundary by way
 * of additional (allowed) interface behaviour instead of the
 * typical inheritance approach.
 *
 */
public interface ExceptionWrapper {
    /**
     * Returns the wrapped throwable.
     */
    public Throwable getOriginal();
}
