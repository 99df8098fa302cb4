package com.vallezo.informer.tools.util;

/**
 * Used to generate a related event for testing
 */
public class TestPushMessageEvent {
    /**
     * Null when the no-argument constructor is used.
     */
    public String message;

    public TestPushMessageEvent(){}

    public TestPushMessageEvent(String msg){
        message = msg;
    }
}
