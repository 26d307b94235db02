package unnamed;

/** Wallet names as the screens show them. */
public final class AccountLabels {
    private AccountLabels() {
    }

    public static String label(CachedRecord account, ActionContext composer) {
        return account.name;
    }
}
