/*
 * Logs a message under the fixed tag "Firestore", with the caller's tag prefixed; any level other
 * than 1 or 2, such as 0 or 3, logs as an error.
 */
package unnamed;

import android.util.Log;

/** Firestore's log: level 1 is debug, 2 warning, anything else error. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(int level, String tag, String message) {
        if (level == 1) {
            Log.d("Firestore", tag + ": " + message);
        } else if (level == 2) {
            Log.w("Firestore", tag + ": " + message);
        } else {
            Log.e("Firestore", tag + ": " + message);
        }
    }
}
