package unnamed;

/** A key that is an int or a long; useIntKey says which. */
public final class MixedKey {
    public final boolean useIntKey;
    public final int intKey;
    public final long longKey;

    public MixedKey(boolean useIntKey, int intKey, long longKey) {
        this.useIntKey = useIntKey;
        this.intKey = intKey;
        this.longKey = longKey;
    }
}
