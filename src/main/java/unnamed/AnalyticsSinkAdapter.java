/*
 * Sends analytics events to Firebase Analytics and switches collection on or off, but only for
 * kind 12. send turns the parameter map into a Bundle by value type and logs it under the event
 * name. apply maps the setting to Firebase's collection flag. For every other kind, both methods
 * do nothing.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * ErrorReporter's sink over Firebase Analytics: kind 12 logs each event there, its parameters as
 * a bundle of strings, numbers and booleans; any other kind drops events (the sink without
 * analytics).
 */
public final class AnalyticsSinkAdapter implements AnalyticsSink {
    public final FirebaseAnalytics analytics;
    public final byte kind;

    public AnalyticsSinkAdapter(FirebaseAnalytics analytics, byte kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public final void send(Map params, String name) {
        // Every kind other than 12 returns at once, so events are dropped with no error.
        if (kind != 12) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Iterable<Map.Entry>) params.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Integer values are widened and stored as longs, the same as Long.
            if (value instanceof Long || value instanceof Integer) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value != null) {
                bundle.putString(key, value.toString());
            }
        }
        analytics.logEvent(name, bundle);
    }

    @Override
    public final void apply(AnalyticsSetting setting) {
        // Collection is enabled only for ENABLED; DISABLED turns it off.
        if (kind == 12) {
            analytics.setAnalyticsCollectionEnabled(setting == AnalyticsSetting.ENABLED);
        }
    }
}
