package unnamed;

/** Composer.Empty (zd0.a) under the name some files use. */
public final class RememberedDefaults {
    public static final ComposeNodeFns EMPTY = (ComposeNodeFns) zd0.a;

    private RememberedDefaults() {
    }
}
