package unnamed;

/** The primitive of a hybrid key whose KEM is delegated: it holds the key it was built for. */
public final class HybridPrimitive implements Primitive {
    public final KeyConfig key;

    private HybridPrimitive(KeyConfig key) {
        this.key = key;
    }

    public static Primitive create(KeyConfig key) {
        return new HybridPrimitive(key);
    }
}
