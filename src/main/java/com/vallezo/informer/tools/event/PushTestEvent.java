/*
 * Carries the result of a push test as one of three states, pending, failed or success, plus an
 * optional message; the one-argument constructor leaves the message null.
 */
package com.vallezo.informer.tools.event;

public class PushTestEvent {

    public static enum EventType {
        PENDING,
        FAILED,
        SUCCESS,
    }

    public EventType eventType;
    public String message;

    public PushTestEvent() {
    }

    public PushTestEvent(EventType eventType) {
        this(eventType, null);
    }

    public PushTestEvent(EventType eventType, String message) {
        this.eventType = eventType;
        this.message = message;
    }
}
