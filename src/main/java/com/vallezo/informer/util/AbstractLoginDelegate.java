package com.vallezo.informer.util;

/** A login delegate base class with no-op upgrade callbacks, so implementers only override what they need. */
public abstract class AbstractLoginDelegate implements LoginDelegate {
    protected void upgradeComplete() {}

    protected void upgradeError(Exception e) {}
}
