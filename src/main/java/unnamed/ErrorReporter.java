/*
 * Records analytics events. App errors and shared sync errors are first added to a capped,
 * timestamped list of recent errors in shared preferences. The event then goes to the analytics
 * sink. An event with a non-null event name reaches the sink only the first time this reporter
 * sees that name, because reportedKeys is held in memory per instance. reportException builds an
 * AppErrorEvent from the exception's class name and hands it to record.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ErrorReporter {
    public final AnalyticsSink sink;
    public final SupportPrefs storage;
    public final HashSet reportedKeys;
    public final HashMap extras;

    public ErrorReporter(AnalyticsSink sink, SupportPrefs storage) {
        this.sink = sink;
        this.storage = storage;
        this.reportedKeys = new HashSet();
        this.extras = new HashMap();
    }

    public final void record(AnalyticsEvent event) {
        SupportPrefs log = this.storage;
        String message = null;
        if (event instanceof AppErrorEvent) {
            AppErrorEvent error = (AppErrorEvent) event;
            message = "app_error " + error.area.key + "/" + error.operation + " " + error.errorDomain + "#" + error.errorCode;
        } else if (event instanceof SyncError) {
            message = "sync_error shared " + ((SyncError) event).reason.code;
        }
        if (message != null) {
            // The second-precision instant goes before the message, so the duplicate check below
            // compares only the text after that leading space.
            String entry = Instant.now(log.clock).truncatedTo(ChronoUnit.SECONDS) + " " + message;
            // Locking on the prefs object makes the read, change and write of the stored list one
            // step for threads sharing it.
            synchronized (log) {
                List stored = log.store.getRecentErrors();
                ArrayList entries = new ArrayList(stored);
                String last = (String) ListExtensions.lastOrNull(entries);
                // A repeat of the latest error only refreshes its timestamp
                if (last != null && StringExtensions.endsWith(last, " ".concat(message), false)) {
                    entries.set(entries.size() - 1, entry);
                } else {
                    entries.add(entry);
                }
                // Only the newest 10 entries are joined with newlines and saved under
                // recent_errors, so an 11th distinct error drops the oldest one.
                List recent = ListExtensions.takeLast(10, entries);
                ((SharedPreferences) log.store.prefs).edit()
                        .putString("recent_errors", ListExtensions.joinToString(recent, "\n", null, null, null, 62))
                        .apply();
            }
        }

        String key = event.getEventName();
        // Events with no event name skip deduplication and are sent every time.
        if (key != null) {
            boolean added;
            synchronized (this.reportedKeys) {
                added = this.reportedKeys.add(key);
            }
            // A name already in reportedKeys was sent before, so the event is still written to the
            // error log above but not sent again.
            if (!added) {
                return;
            }
        }
        this.sink.send(event.getParameters(), event.name);
    }

    public final void reportException(Exception exception, ErrorArea area, String operation, int statusCode) {
        String name = exception.getClass().getSimpleName();
        // Anonymous exception classes have an empty simple name, so "Error" is reported instead.
        if (name.length() == 0) {
            name = "Error";
        }
        this.record(new AppErrorEvent(area, operation, name, statusCode));
    }
}
