package unnamed;

/** A share of a wallet with a person, as a member row shows it: the wallet's id and whether muted. */
public final class SharedBudgetInfo {
    public final String walletGid;
    public final boolean muted;

    public SharedBudgetInfo(String walletGid, boolean muted) {
        this.walletGid = walletGid;
        this.muted = muted;
    }
}
