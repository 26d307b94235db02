/*
 * Walks one element forward and back. done records whether the cursor sits after the element, and
 * every method reads or flips only that flag.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A read-only iterator over one element. */
public final class SingleElementIterator extends ReadOnlyIterator {
    private final Object element;
    private boolean done;

    public SingleElementIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }

    @Override
    public boolean hasPrevious() {
        return done;
    }

    @Override
    public Object previous() {
        if (!done) {
            throw new NoSuchElementException();
        }
        done = false;
        return element;
    }

    @Override
    public int nextIndex() {
        // The index is 1 after the element has been returned and 0 before it. previousIndex is one
        // less, -1 at the start.
        return done ? 1 : 0;
    }

    @Override
    public int previousIndex() {
        return done ? 0 : -1;
    }
}
