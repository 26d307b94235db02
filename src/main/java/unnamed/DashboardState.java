package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** What the dashboard shows: its summary, the settings and how many wallets there are. */
public final class DashboardState {
    public final Summary summary;
    public final Preferences preferences;
    public final int walletCount;

    public DashboardState(Summary summary, Preferences preferences, int walletCount) {
        this.summary = summary;
        this.preferences = preferences;
        this.walletCount = walletCount;
    }
}
