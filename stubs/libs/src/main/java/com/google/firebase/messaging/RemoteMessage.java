/*
 * Stand-in of Firebase Cloud Messaging's RemoteMessage, written for this project: a message made
 * from a Bundle, whose String entries are the data map, except "message_id", which is its id.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    public static final String EXTRA_MESSAGE_ID = "message_id";

    private final String messageId;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        messageId = bundle.getString(EXTRA_MESSAGE_ID);
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !EXTRA_MESSAGE_ID.equals(key)) {
                data.put(key, (String) value);
            }
        }
    }

    public String getMessageId() {
        return messageId;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }
}
