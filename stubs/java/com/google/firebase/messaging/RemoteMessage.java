// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging), a push message as the push
// service delivers it: the extras of the delivery intent, of which the string entries that are not the push
// service's own keys are the message's data.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A received push message.
 */
public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    /**
     * A message from the extras of the push service's delivery intent.
     */
    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The message's data payload: every string entry except the push service's own (from, message_type,
     * collapse_key, google.*, gcm.*).
     */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !isReserved(key)) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    private static boolean isReserved(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                || key.equals("message_type") || key.equals("collapse_key");
    }

    /**
     * Builds a message to a destination with a data payload.
     */
    public static class Builder {
        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new HashMap<>();

        /**
         * The destination, e.g. SENDER_ID@fcm.googleapis.com.
         */
        public Builder(String to) {
            if (TextUtils.isEmpty(to)) {
                throw new IllegalArgumentException("Invalid to: " + to);
            }
            bundle.putString("google.to", to);
        }

        /**
         * Adds one data entry, replacing any with the same key.
         */
        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        /**
         * Replaces the data with the given entries.
         */
        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            Bundle message = new Bundle(bundle);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                message.putString(entry.getKey(), entry.getValue());
            }
            return new RemoteMessage(message);
        }
    }
}
