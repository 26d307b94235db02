// Stands in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics): logged events
// are checked as the real one checks them and kept in memory (com.quavotro.stubs.AnalyticsLog)
// while collection is on.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.quavotro.stubs.AnalyticsLog;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Names are 1 to 40 letters, digits and underscores, starting with a letter, not firebase_/google_/ga_. */
    public void logEvent(String name, Bundle params) {
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")
                || name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_")) {
            Log.w("FA", "Invalid event name, event dropped: " + name);
            return;
        }
        if (!collectionEnabled) {
            return;
        }
        AnalyticsLog.record(name, params == null ? new Bundle() : new Bundle(params));
    }
}
