package unnamed;

/** The names categories and wallets are shown and searched by. */
public final class LabelResolver {
    public String categoryLabel(CachedEntry category) {
        return category.title;
    }

    /** A wallet's name; an unknown wallet has none. */
    public String accountLabel(CachedRecord account) {
        return account != null ? account.name : "";
    }
}
