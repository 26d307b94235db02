package unnamed;

import android.content.Context;
import android.util.Log;

/** Logs that a classified context menu was shown for a selection (its range, start high and end low). */
public final class ClassifyLogger {
    private ClassifyLogger() {
    }

    public static void log(RenderScope scope, Context context, boolean enabled, String text, long range) {
        Log.d("TextClassifier", "menu " + scope.drawer.items.size() + " items for [" + (range >> 32) + ", "
                + (int) range + ") of " + text.length() + " chars" + (enabled ? "" : " (read-only)"));
    }
}
