/*
 * Cursor over a StateList that reads and writes through the list's own get, set, add and remove.
 * next is the index that next() will return, and last is the index last returned, or -1 when set
 * and remove are not allowed.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The list iterator of a StateList: walks it by index, writing through to it. */
public final class KotlinIterator implements ListIterator<Object> {
    private final StateList list;
    private int next;
    private int last = -1;

    KotlinIterator(StateList list, int index) {
        this.list = list;
        this.next = index;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        return list.get(last);
    }

    @Override
    public boolean hasPrevious() {
        return next > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        last = --next;
        return list.get(last);
    }

    @Override
    public int nextIndex() {
        return next;
    }

    @Override
    public int previousIndex() {
        return next - 1;
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        // Later elements shift down by one, so the cursor steps back; after next() returned index
        // 2, next goes from 3 back to 2.
        next = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        // Inserts at the cursor and steps past the new element, so a following next() returns the
        // same element it would have returned before the insert.
        list.add(next++, element);
        last = -1;
    }
}
