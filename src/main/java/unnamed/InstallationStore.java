/*
 * Persists one installation entry per app name in a private SharedPreferences file, with its five
 * fields under fixed keys. Both methods are synchronized on the store, so reads and writes through
 * one instance don't interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps an app's installation entry in its preferences. */
public final class InstallationStore {
    private final SharedPreferences prefs;

    public InstallationStore(Context context, String appName) {
        // The file name includes the app name, which keeps each app's entry apart.
        this.prefs = context.getSharedPreferences("PersistedInstallation." + appName, Context.MODE_PRIVATE);
    }

    /** The stored entry; status 2 (not generated) when there is none. */
    public final synchronized PersistedEntry readEntry() {
        return new PersistedEntry(
                this.prefs.getString("Fid", null),
                this.prefs.getInt("Status", 2),
                this.prefs.getString("AuthToken", null),
                this.prefs.getLong("ExpiresInSecs", 0L),
                this.prefs.getLong("TokenCreationEpochInSecs", 0L));
    }

    public final synchronized void writeEntry(PersistedEntry entry) {
        // commit writes synchronously, so the entry is stored before this method returns.
        this.prefs.edit()
                .putString("Fid", entry.fid)
                .putInt("Status", entry.status)
                .putString("AuthToken", entry.authToken)
                .putLong("ExpiresInSecs", entry.expiresIn)
                .putLong("TokenCreationEpochInSecs", entry.createdAt)
                .commit();
    }
}
