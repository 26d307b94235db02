package unnamed;

/** One kind of window insets (status bars, IME, display cutout...), named for what it measures. */
public final class InsetsKind {
    /** The Kotlin companion object; the kinds themselves are in InsetsKinds. */
    public static final Object companion = new Object();
    public final String name;

    public InsetsKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
