package com.vallezo.informer.tools.util;

/**
 * A common interface for a receiver to get access to its
 * {@link LocalClientQueue}
 */
public interface InformerQueueProvider {
    /**
     * Return an LocalClientQueue. It must not be null.
     */
    LocalClientQueue getClientQueue();
}
