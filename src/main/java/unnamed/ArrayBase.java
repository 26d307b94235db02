package unnamed;

/** A fixed array of items together with the owner they belong to. */
public abstract class ArrayBase {
    public final ArrayOwner owner;
    public final ArrayItem[] values;

    public ArrayBase(ArrayOwner owner, ArrayItem[] values) {
        this.owner = owner;
        this.values = values;
    }
}
