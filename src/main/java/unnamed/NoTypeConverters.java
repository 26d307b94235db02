package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list of type converter classes a DAO needs when it needs none. */
public final class NoTypeConverters extends AbstractList<Object> implements RandomAccess {
    public static final NoTypeConverters INSTANCE = new NoTypeConverters();

    private NoTypeConverters() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
