package unnamed;

/** A scaffold's options as LambdaDispatcher passes them (Scaffolds.render lays out only the top bar and content). */
public final class ScaffoldOptions {
    public final Modifier modifier;

    public ScaffoldOptions(Modifier modifier) {
        this.modifier = modifier;
    }
}
