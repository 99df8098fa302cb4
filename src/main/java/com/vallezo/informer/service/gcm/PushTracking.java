package com.vallezo.informer.service.gcm;

/**
 * Encapsulates a tracking id received via GCM Push
 */
public class PushTracking {
    public long trackingId;
    public long timestamp;
}
