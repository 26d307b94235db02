package unnamed;

/**
 * HorizontalDivider (h), the app's empty-state block (f) and a category's colour dot (c) under
 * their minified names; t caches Filled.ArrowDownward.
 */
public final class ud {
    public static vt1 t;

    private ud() {
    }

    /** HorizontalDivider(modifier, thickness, color) (default bits: 0 modifier, 1 thickness, 2 color). */
    public static void h(Modifier modifier, float thickness, long color, ActionContext composer, int changed, int defaults) {
        ComposeUi.divider(composer, ComposeUi.isDefault(defaults, 0) ? null : modifier,
                ComposeUi.isDefault(defaults, 1) ? 1f : thickness, ComposeUi.isDefault(defaults, 2) ? 0L : color, false);
    }

    /** A dot of the colour, size dp across (10 when 0). */
    public static void c(long color, Modifier modifier, float size, ActionContext composer, int changed) {
        float diameter = size > 0f ? size : 10f;
        composer.startReplaceGroup(-1560184370);
        ComposeUi.box(composer, SizeKt.j(modifier == null ? xq2.a : modifier, diameter).then(new BackgroundElement(color, RoundedCornerShapeKt.a)),
                BiasAlignment.Center, false, null);
        composer.endReplaceGroup();
    }

    /**
     * The empty state of a list: its icon (iconSize dp, 48 by default as the other caller passes),
     * title and description, centred in a column (default bit 4: iconSize).
     */
    public static void f(Object icon, String title, String description, Modifier modifier, float iconSize,
            ActionContext composer, int changed, int defaults) {
        float size = ComposeUi.isDefault(defaults, 4) ? 48f : iconSize;
        composer.startReplaceGroup(-1919462035);
        ComposeUi.column(composer, modifier.then(SizeKt.a), Arrangement.Top, BiasAlignment.CenterHorizontally, c -> {
            ComposeUi.image(c, icon, null, SizeKt.j(xq2.a, size), 0L);
            ComposeUi.spacer(c, SizeKt.c(xq2.a, 12f));
            ComposeUi.text(c, title, null, null);
            ComposeUi.spacer(c, SizeKt.c(xq2.a, 4f));
            ComposeUi.text(c, description, null, null);
        });
        composer.endReplaceGroup();
    }

    /** DBUtil.performBlocking: runs a DAO statement block on the database and returns its result. */
    public static Object R(kotlin.jvm.functions.Function1 block, RoomDb database, boolean readOnly, boolean inTransaction) {
        return DbUtils.runOnConnection(database, readOnly, inTransaction, block);
    }

    /** AppCompatResources.getColorStateList: the colour state list resource, or null when it cannot be read. */
    public static android.content.res.ColorStateList H(android.content.Context context, int resId) {
        try {
            return context.getColorStateList(resId);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}
