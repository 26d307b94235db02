package unnamed;

import java.util.AbstractSet;

/**
 * An immutable set. Subclasses backed by an array give it through internalArray, startIndex and
 * length; asList views the elements in iteration order and is made once.
 */
public abstract class BaseImmutableSet extends AbstractSet {
    public final byte kind;
    private transient BaseImmutableList list;

    public BaseImmutableSet(byte kind) {
        this.kind = kind;
    }

    public abstract ReadOnlyIterator unmodifiableIterator();

    /** Copies the elements to the start of dest and returns how many were copied. */
    public int copyElements(Object[] dest) {
        int i = 0;
        for (Object element : this) {
            dest[i++] = element;
        }
        return i;
    }

    /** The backing array, or null when the set has none. */
    public Object[] internalArray() {
        return null;
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int length() {
        throw new UnsupportedOperationException();
    }

    public BaseImmutableList asList() {
        BaseImmutableList result = list;
        if (result == null) {
            result = createList();
            list = result;
        }
        return result;
    }

    public BaseImmutableList createList() {
        Object[] elements = toArray();
        return BaseImmutableList.fromArray(elements.length, elements);
    }
}
