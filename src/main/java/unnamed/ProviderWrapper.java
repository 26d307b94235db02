package unnamed;

/** An IndexedProvider with the type byte it is registered under. */
public final class ProviderWrapper {
    public final IndexedProvider provider;
    public final byte type;

    public ProviderWrapper(IndexedProvider provider, byte type) {
        this.provider = provider;
        this.type = type;
    }
}
