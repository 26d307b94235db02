package unnamed;

/**
 * A growable primitive array being filled by a decoder; subclasses hold the typed array.
 */
public abstract class PrimitiveList {
    public abstract int size();

    /** A copy of the filled part, as the typed array. */
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);
}
