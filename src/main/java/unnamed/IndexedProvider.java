package unnamed;

/** A provider chosen by its index among the providers of one kind. */
public final class IndexedProvider {
    public final byte index;

    public IndexedProvider(byte index) {
        this.index = index;
    }
}
