package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** The "support" preferences, where ErrorReporter keeps its newline-joined "recent_errors" log. */
public final class ToolbarController {
    public SharedPreferences prefs;

    /** The logged lines, oldest first. */
    public List<String> getRecentErrors() {
        String stored = prefs.getString("recent_errors", null);
        List<String> lines = new ArrayList<>();
        if (stored != null) {
            for (String line : stored.split("\n")) {
                if (!line.isEmpty()) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }
}
