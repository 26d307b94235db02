package unnamed;

/** An item of the reorderable wallet list as the drag reports it: its position and key, the wallet id. */
public final class AccountItem {
    public final int index;
    public final Object accountId;

    public AccountItem(int index, Object accountId) {
        this.index = index;
        this.accountId = accountId;
    }
}
