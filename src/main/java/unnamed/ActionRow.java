package unnamed;

/** A row that shows its text and runs its action when tapped (ActionInvoker recomposes it). */
public final class ActionRow {
    private ActionRow() {
    }

    /**
     * key is the row's text and tag its trailing value; the row is tappable while enabled, and
     * shows a divider under it when divided.
     */
    public static void render(String key, Decoration source, boolean enabled, boolean divided, ActionCallback target,
            boolean loading, String tag, HandlerSet handler, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1290574523);
        Modifier modifier = Clickable.clickable(SizeKt.a, enabled && !loading, null, null, target, 14);
        ComposeUi.row(composer, modifier.then(new PaddingElement(16f, 12f, 16f, 12f, true)), new SpacedAligned(8f, true, null),
                BiasAlignment.CenterVertically, row -> {
                    ComposeUi.text(row, key, new WeightedNodeElement(1f, true), null);
                    if (tag != null) {
                        ComposeUi.text(row, tag, null, null);
                    }
                });
        if (divided) {
            Material.itemDivider(0, composer);
        }
        composer.endReplaceGroup();
    }
}
