/*
 * Handler that, while paused, keeps copies of the messages it would dispatch and sends them again
 * in arrival order on resume; clear drops the stored copies and unpauses without sending them.
 */
package com.vallezo.informer.tools.util;

import android.os.Handler;
import android.os.Message;

import java.util.Deque;
import java.util.LinkedList;

/*
Handler that holds back Messages while paused
and sends them again when resume() is called
 */
public class BlockingHandler extends Handler {
    protected boolean paused = false;
    protected Deque<Message> pausedMessages = new LinkedList<>();

    public void resume() {
        synchronized (this) {
            paused = false;
            // Each resent message passes through dispatchMessage again, so a pause before it runs
            // stores it anew.
            for (Message message; null != (message = pausedMessages.pollFirst()); )
                sendMessage(message);
        }
    }

    public void pause() {
        synchronized (this) {
            paused = true;
        }
    }

    public void clear() {
        synchronized (this) {
            paused = false;
            for (Message message; null != (message = pausedMessages.pollFirst()); )
                message.recycle();
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        synchronized (this) {
            if (paused) {
                // Message.obtain copies msg because the Looper recycles the original once
                // dispatchMessage returns.
                pausedMessages.add(Message.obtain(msg));
                return;
            }
        }
        super.dispatchMessage(msg);
    }
}
