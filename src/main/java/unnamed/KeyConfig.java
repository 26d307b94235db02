package unnamed;

/** A hybrid key: its parameters and its primary and secondary key material. */
public final class KeyConfig {
    public final HybridParams params;
    public final KeyProvider primary;
    public final KeyProvider secondary;

    public KeyConfig(HybridParams params, KeyProvider primary, KeyProvider secondary) {
        this.params = params;
        this.primary = primary;
        this.secondary = secondary;
    }
}
