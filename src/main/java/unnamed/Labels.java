package unnamed;

/** The names the screens show for a category and a wallet. */
public final class Labels {
    private Labels() {
    }

    public static String entryLabel(CachedEntry category, ActionContext composer) {
        return category.title;
    }

    public static String walletLabel(CachedRecord wallet, ActionContext composer) {
        return wallet.name;
    }
}
