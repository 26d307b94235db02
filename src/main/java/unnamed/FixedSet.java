package unnamed;

/**
 * Guava's ImmutableSet under the name SingletonImmutableSet uses, with that file's spellings of
 * the read-only iterator and the copy into an array.
 */
public abstract class FixedSet extends BaseImmutableSet {
    public FixedSet(byte kind) {
        super(kind);
    }

    public abstract ReadOnlyIterator iteratorView();

    /** Copies the elements to the start of target and returns how many were copied. */
    public abstract int copyInto(Object[] target);

    @Override
    public ReadOnlyIterator unmodifiableIterator() {
        return iteratorView();
    }

    @Override
    public int copyElements(Object[] dest) {
        return copyInto(dest);
    }
}
