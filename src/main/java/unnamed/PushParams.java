package unnamed;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

/** FCM's NotificationParams: a push message's notification fields ("gcm.n.*") read from its bundle. */
public final class PushParams {
    public final Bundle bundle;

    public PushParams(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Whether the bundle carries a notification (its "gcm.n.e" flag is "1"). */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    /** getString: the value under key, or under its old "gcm.notification." spelling. */
    public final String F(String key) {
        String value = this.bundle.getString(key);
        if (value == null && key.startsWith("gcm.n.")) {
            value = this.bundle.getString("gcm.notification." + key.substring("gcm.n.".length()));
        }
        return value;
    }

    /** getLocalizationResourceForKey: the resource name given for the key's localized text. */
    public final String C(String key) {
        return F(key + "_loc_key");
    }

    /** getLocalizationArgsForKey: the format arguments of the key's localized text, or null. */
    public final Object[] B(String key) {
        String json = F(key + "_loc_args");
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            Object[] args = new Object[array.length()];
            for (int i = 0; i < args.length; i++) {
                args[i] = array.opt(i);
            }
            return args;
        } catch (JSONException e) {
            return null;
        }
    }

    /** getInteger, null when absent or no number. */
    public final Integer x(String key) {
        String value = F(key);
        if (value == null) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** getBoolean: "1" or "true". */
    public final boolean w(String key) {
        String value = F(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /** getVibrateTimings: the vibration pattern in millis, or null. */
    public final long[] D() {
        String json = F("gcm.n.vibrate_timings");
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            long[] timings = new long[array.length()];
            for (int i = 0; i < timings.length; i++) {
                timings[i] = array.getLong(i);
            }
            return timings;
        } catch (JSONException e) {
            return null;
        }
    }

    /** getLightSettings: the colour, on and off millis, or null. */
    public final int[] A() {
        String json = F("gcm.n.light_settings");
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            if (array.length() != 3) {
                return null;
            }
            return new int[]{(int) android.graphics.Color.parseColor(array.getString(0)), array.getInt(1), array.getInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The event time in millis ("gcm.n.event_time"), or null. */
    public final Long G() {
        String value = F("gcm.n.event_time");
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
