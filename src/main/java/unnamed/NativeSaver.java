package unnamed;

/** A wrapper that remembers the value it was made from. */
public final class NativeSaver {
    public final Object original;

    public NativeSaver(Object original) {
        this.original = original;
    }
}
