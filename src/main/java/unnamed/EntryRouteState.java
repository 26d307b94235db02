package unnamed;

import java.time.LocalDate;

/** Where a category picked from the entry screen takes the entry: its wallet and date. */
public final class EntryRouteState {
    public final String walletId;
    public final LocalDate date;

    public EntryRouteState(String walletId, LocalDate date) {
        this.walletId = walletId;
        this.date = date;
    }
}
