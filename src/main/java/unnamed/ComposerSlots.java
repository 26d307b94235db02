package unnamed;

/** Composer.Empty (zd0.a) under the name some files use. */
public final class ComposerSlots {
    public static final SharedSlots empty = (SharedSlots) zd0.a;

    private ComposerSlots() {
    }
}
