package unnamed;

/** Composer.Empty (zd0.a) under the name some files use. */
public final class ComposerEmpty {
    public static final ComposeNodeFns EMPTY = (ComposeNodeFns) zd0.a;
    public static final ComposeNodeFns INSTANCE = (ComposeNodeFns) zd0.a;
    public static final Object value = zd0.a;
    public static final Object marker = zd0.a;

    private ComposerEmpty() {
    }
}
