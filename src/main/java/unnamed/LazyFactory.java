package unnamed;

/** A lazy { } block by kind, as SavedStateRestarter keeps one for its factories. */
public final class LazyFactory {
    public final byte kind;

    public LazyFactory(byte kind) {
        this.kind = kind;
    }
}
