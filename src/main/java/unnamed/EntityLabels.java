package unnamed;

/** The labels of categories and wallets in a composition. */
public final class EntityLabels {
    private EntityLabels() {
    }

    /** The composition's resolver, the same one from pass to pass. */
    public static LabelResolver currentResolver(ActionContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a) {
            remembered = new LabelResolver();
            composer.updateRememberedValue(remembered);
        }
        return (LabelResolver) remembered;
    }

    public static String categoryLabel(CachedEntry category, ActionContext composer) {
        return currentResolver(composer).categoryLabel(category);
    }

    public static String accountLabel(CachedRecord account, ActionContext composer) {
        return currentResolver(composer).accountLabel(account);
    }
}
