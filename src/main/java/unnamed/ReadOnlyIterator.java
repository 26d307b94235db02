package unnamed;

import java.util.ListIterator;

/** An iterator of an immutable collection: remove, set and add throw. */
public abstract class ReadOnlyIterator implements ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
