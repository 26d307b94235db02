package unnamed;

/** A wallet as the transfer form's pagers show it: its id, its name and its balance as text. */
public final class AccountOption {
    public final String id;
    public final String label;
    public final String balance;

    public AccountOption(String id, String label, String balance) {
        this.id = id;
        this.label = label;
        this.balance = balance;
    }
}
