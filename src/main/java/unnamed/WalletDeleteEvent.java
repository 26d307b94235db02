/*
 * Analytics event named wallet_delete. It reports whether the wallet was shared and a bucketed
 * wallet count, and equality, hashing and toString use both fields.
 */
package unnamed;

import kotlin.Pair;
import java.util.Map;

public final class WalletDeleteEvent extends AnalyticsEvent {
    public final boolean shared;
    public final int walletCount;

    public WalletDeleteEvent(int walletCount, boolean shared) {
        super("wallet_delete");
        this.shared = shared;
        this.walletCount = walletCount;
    }

    @Override
    public final Map params() {
        Pair sharedParam = new Pair("shared", AnalyticsEvent.boolValue(shared));
        int count = walletCount;
        // Counts map to coarse buckets: below 1 gives 0, 1 and 2 stay as they are, 3 to 5 give
        // 3-5, and anything above 5 gives 6+. For example, 4 reports 3-5 and 9 reports 6+.
        String bucket = count < 1 ? "0" : count == 1 ? "1" : count == 2 ? "2" : count <= 5 ? "3-5" : "6+";
        return MapBuilder.mapOf(sharedParam, new Pair("wallet_count", bucket));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WalletDeleteEvent)) {
            return false;
        }
        var thisObj = (WalletDeleteEvent) o;
        if (shared != thisObj.shared) {
            return false;
        }
        return walletCount == thisObj.walletCount;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the two fields.
        int i = Boolean.hashCode(shared) * 31;
        return Integer.hashCode(walletCount) + i;
    }

    @Override
    public final String toString() {
        return "WalletDelete(shared=" + shared + ", walletCount=" + walletCount + ")";
    }
}
