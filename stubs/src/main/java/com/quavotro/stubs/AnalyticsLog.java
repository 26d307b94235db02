// Part of the stand-ins (stubs/): the events that the FirebaseAnalytics stand-in accepted, in order,
// for a test or the start command to read.
package com.quavotro.stubs;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsLog {
    private AnalyticsLog() {
    }

    public static final class Event {
        public final String name;
        public final Bundle params;
        public final long timeMillis;

        Event(String name, Bundle params, long timeMillis) {
            this.name = name;
            this.params = params;
            this.timeMillis = timeMillis;
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();

    public static synchronized void record(String name, Bundle params) {
        EVENTS.add(new Event(name, params, System.currentTimeMillis()));
    }

    public static synchronized List<Event> events() {
        return new ArrayList<>(EVENTS);
    }
}
