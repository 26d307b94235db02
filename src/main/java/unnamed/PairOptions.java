package unnamed;

/** How two screens sit side by side: the row's modifier and the space between them in dp. */
public final class PairOptions {
    public final Modifier modifier;
    public final float spacing;

    public PairOptions(Modifier modifier, float spacing) {
        this.modifier = modifier;
        this.spacing = spacing;
    }
}
