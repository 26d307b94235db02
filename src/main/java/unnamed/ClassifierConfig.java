package unnamed;

/** How texts are classified: in-app only (no remote service). */
public final class ClassifierConfig {
    public final boolean localOnly;

    public ClassifierConfig(boolean localOnly) {
        this.localOnly = localOnly;
    }
}
