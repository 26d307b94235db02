package unnamed;

/** A shared budget as its detail screen holds it: whether its notifications are muted, and its wallet's id. */
public final class SharedBudgetInfo {
    public final boolean muted;
    public final String walletGid;

    public SharedBudgetInfo(boolean muted, String walletGid) {
        this.muted = muted;
        this.walletGid = walletGid;
    }
}
