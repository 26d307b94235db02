// Stands in for com.google.firebase.messaging.RemoteMessage (firebase-messaging): a push message as
// it arrives, its data being the extras that are not FCM's own, its notification the FCM
// notification fields (gcm.n.* or the older gcm.notification.*) when it carries them.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Accessors such as getMessageId, getSentTime and getCollapseKey are absent here.
 */
public class RemoteMessage {
    final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public synchronized Notification getNotification() {
        if (notification == null && "1".equals(param(bundle, "e"))) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    static String param(Bundle bundle, String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }

    /**
     * Only title, body and channel id are read; the SDK's Notification also gives the icon, image
     * URL, click action and more.
     */
    public static class Notification {
        private final String title;
        private final String body;
        private final String channelId;

        Notification(Bundle bundle) {
            title = param(bundle, "title");
            body = param(bundle, "body");
            channelId = param(bundle, "android_channel_id");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
