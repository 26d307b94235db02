package unnamed;

/** Guava's ImmutableList under the name SingletonImmutableSet uses: an immutable list over an array. */
public class FixedList extends BaseImmutableList {
    public static final FixedList EMPTY = new FixedList(new Object[0], 0);
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(EMPTY, 0);

    public FixedList(Object[] array, int size) {
        super(array, size);
    }

    public static FixedList fromArray(int count, Object[] array) {
        return count == 0 ? EMPTY : new FixedList(array, count);
    }
}
