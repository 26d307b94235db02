package unnamed;

/** The classification settings the context menu uses. */
public final class ClassifierProvider {
    public static final ClassifierConfig DEFAULT = new ClassifierConfig(true);

    private ClassifierProvider() {
    }
}
