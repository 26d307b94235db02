package unnamed;

/** Composer.Empty (zd0.a) under the name some files use. */
public final class ComposerDefaults {
    public static final ComposeNodeFns EMPTY = (ComposeNodeFns) zd0.a;

    private ComposerDefaults() {
    }
}
