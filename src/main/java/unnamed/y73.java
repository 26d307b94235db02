package unnamed;

/** Spacer (d) and SingleChoiceSegmentedButtonRow (c) under their minified names. */
public final class y73 {
    private y73() {
    }

    /** Spacer(modifier): empty space of the modifier's size. */
    public static void d(ActionContext composer, Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    /** SingleChoiceSegmentedButtonRow(modifier, space, content): its buttons side by side. */
    public static void c(Modifier modifier, float space, Object content, ActionContext composer, int changed) {
        ComposeUi.row(composer, modifier == null ? xq2.a : modifier, new mp(space, true, null),
                BiasAlignment.CenterVertically, c -> ComposeUi.invoke(content, RowWeights.INSTANCE, c));
    }
}
