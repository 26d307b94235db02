/*
 * A read-only random-access list that views the first size slots of a shared array without copying
 * it. Inherited AbstractList mutators throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An immutable list over the first size elements of an array, which it shares. */
public class BaseImmutableList extends AbstractList implements RandomAccess {
    public final transient Object[] array;
    public final transient int size;

    public BaseImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /**
     * The count comes first and the array second, the reverse of the constructor's order.
     */
    public static BaseImmutableList fromArray(int count, Object[] array) {
        return new BaseImmutableList(array, count);
    }

    @Override
    public Object get(int index) {
        // Bounds are checked against size, not the array's length, so an index into the unused
        // tail of the array throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ReadOnlyIterator listIterator(final int start) {
        // start may equal size, which gives an iterator positioned after the last element.
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException("index (" + start + ") must not be greater than size (" + size + ")");
        }
        return new FixedListIterator(this, start);
    }
}
