/*
 * Analytics event named wallet_filter_change, carrying one flag. The flag is reported as the scope
 * parameter "all" or "single", and equality, hashing and toString depend only on that flag.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class WalletFilterChangeEvent extends AnalyticsEvent {

    public final boolean all;

    public WalletFilterChangeEvent(final boolean all) {
        super("wallet_filter_change");
        this.all = all;
    }

    @Override
    public final Map parameters() {
        // singletonMap is immutable, so callers cannot add parameters to the returned map.
        final Map map =
            Collections.singletonMap("scope", (all ? "all" : "single"));
        map.getClass();
        return map;
    }

    @Override
    public final boolean equals(final Object other) {
        final boolean all;
        if (this == other) {
            return true;
        }
        // A different subclass or type is never equal; the same instance short-circuits to true
        // above.
        if (!(other instanceof WalletFilterChangeEvent)) {
            return false;
        }
        all = this.all;
        final WalletFilterChangeEvent otherWalletFilterChangeEvent = (WalletFilterChangeEvent) other;
        if (all != otherWalletFilterChangeEvent.all) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, because both look only at all; there are just two possible hashes.
        return Boolean.hashCode(all);
    }

    @Override
    public final String toString() {
        return "WalletFilterChange(all=" + all + ")";
    }

}
