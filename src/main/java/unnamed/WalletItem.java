package unnamed;

/** A wallet as a pager card shows it: its name and formatted balance. */
public final class WalletItem {
    public final String id;
    public final String name;
    public final String balance;

    public WalletItem(String id, String name, String balance) {
        this.id = id;
        this.name = name;
        this.balance = balance;
    }
}
