/*
 * Static Compose row helpers: two forward to Material's settings row and divider, and actionRow
 * builds its own clickable row inside a replaceable group.
 */
package unnamed;

/** List rows under the names ComposableLambdaWrapper uses (see Material.settingsRow). */
public final class ListItem {
    private ListItem() {
    }

    public static void item(Object icon, String title, Modifier modifier, String value, boolean enabled, String supporting,
            Object trailing, Object onClick, ActionContext composer, int changed, int defaults) {
        Material.settingsRow(icon, title, modifier, value, enabled, supporting, trailing, onClick, composer, changed, defaults);
    }

    public static void divider(int changed, ActionContext composer) {
        Material.itemDivider(changed, composer);
    }

    /**
     * A row of text in the tint that opens something (onClick); defaults by bit: 1 modifier, 3 icon,
     * 4 value, 6 enabled.
     */
    public static void actionRow(String text, Modifier modifier, Object onClick, Object icon, String value, long tint,
            boolean enabled, ActionContext composer, int changed, int defaults) {
        // This start and the endReplaceGroup at the bottom must pair; nothing in between returns
        // early.
        composer.startReplaceGroup(-1226516207);
        // When isDefault reports bit 6, the passed enabled flag is ignored and the row stays
        // clickable even if enabled is false.
        boolean isEnabled = ComposeUi.isDefault(defaults, 6) || enabled;
        // A null modifier is replaced by a fallback before chaining.
        Modifier m = (Modifier) (modifier == null ? xq2.a : modifier);
        // The click handler comes before the padding, so the whole padded area (16 horizontal, 12
        // vertical) takes taps.
        m = m.then(SizeKt.a).then(new ClickableElement(isEnabled, null, new Role(0), ComposeContainers.action(onClick)))
                .then(new PaddingElement(16f, 12f, 16f, 12f, true));
        ComposeUi.row(composer, m, Arrangement.Start, BiasAlignment.CenterVertically, row -> {
            // The optional icon is drawn at 24 by 24 in the tint, with a 16 gap before the text.
            if (icon != null) {
                ComposeUi.image(row, icon, null, SizeElement.size(24f, 24f), tint);
                ComposeUi.spacer(row, SizeElement.width(16f));
            }
            // Weight 1 with fill lets the text take all the width left by the icon and the value.
            ComposeUi.text(row, text, RowWeights.INSTANCE.weight(xq2.a, 1f, true),
                    new TextPayload(text, tint, s83.x(16), false, 1, 2));
            // The value, when given, sits last in the muted colour, at 15 against the text's 16.
            if (value != null) {
                ComposeUi.text(row, value, null, new TextPayload(value, PaywallColors.MUTED_COLOR, s83.x(15), false, 1, 2));
            }
        });
        composer.endReplaceGroup();
    }
}
