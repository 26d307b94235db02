package unnamed;

/** A kind-selected callback over an owner and its source (unidentified library type). */
public final class ms1 {
    public final Object owner;
    public final Object source;
    public final byte kind;

    public ms1(Object owner, Object source, byte kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }
}
