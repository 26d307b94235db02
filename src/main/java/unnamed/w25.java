package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class w25 {
    public static w25 b;
    /**
     * Matches exactly 39 chars: 'A' followed by 38 word chars or hyphens, anchored at both ends.
     */
    public static final Pattern a = Pattern.compile("\\AA[\\w-]{38}\\z");

    public w25(i31 clock) {
    }

    // True when the entry has no token or it expires within the next hour.
    public final boolean a(InstallationEntry entry) {
        if (TextUtils.isEmpty(entry.authToken)) {
            return true;
        }
        // Times are in seconds. With now at 10000, a sum of 13599 counts as expiring and 13600
        // does not.
        return entry.createdAt + entry.expiresIn < (System.currentTimeMillis() / 1000L) + 3600L;
    }
}
