/*
 * Walks an immutable list's backing array in both directions with one cursor that sits between
 * elements. next reads at the cursor and then advances; previous steps back and then reads.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A read-only list iterator over an immutable list, from a start position. */
public final class FixedListIterator extends ReadOnlyIterator {
    private final BaseImmutableList list;
    private int position;

    public FixedListIterator(BaseImmutableList list, int start) {
        this.list = list;
        this.position = start;
    }

    @Override
    public boolean hasNext() {
        // The bound is list.size, not the array's length, because FixedList may be given a count
        // below the array's length.
        return position < list.size;
    }

    @Override
    public Object next() {
        if (position >= list.size) {
            throw new NoSuchElementException();
        }
        // Post-increment: reading index 0 leaves position at 1, so a following previous() returns
        // that same element.
        return list.array[position++];
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (position <= 0) {
            throw new NoSuchElementException();
        }
        return list.array[--position];
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // Gives -1 at the start, as ListIterator requires.
        return position - 1;
    }
}
