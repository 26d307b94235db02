package unnamed;

/** Composer.Empty (zd0.a) under the name some files use. */
public final class SlotDefaults {
    public static final ComposeNodeFns empty = (ComposeNodeFns) zd0.a;

    private SlotDefaults() {
    }
}
