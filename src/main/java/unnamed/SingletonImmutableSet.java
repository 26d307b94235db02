/*
 * An immutable set holding exactly one element, with size 1 and membership decided by the
 * element's equals. The element must be non-null: contains, hashCode and toString all call its
 * methods. asList rechecks the element for null, reports "at index 0" when it is null, and
 * otherwise builds a one-element list.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends FixedSet {
    public final transient Object element;

    public SingletonImmutableSet(Object value) {
        super((byte) 2);
        this.element = value;
    }

    @Override
    public final boolean contains(Object value) {
        return this.element.equals(value);
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return ComposerSetter.concat("[", this.element.toString(), "]");
    }

    @Override
    public final int hashCode() {
        // Matches the usual Set hash, which is the sum of the element hashes, here the single
        // element's own hash.
        return this.element.hashCode();
    }

    @Override
    public final ReadOnlyIterator iteratorView() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final FixedList asList() {
        Object[] elements = {this.element};
        for (int i = 0; i < 1; i++) {
            FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            if (elements[i] == null) {
                ColorStub.nullError(StringConcat.withIndex(i, "at index "));
                return null;
            }
        }
        return FixedList.fromArray(1, elements);
    }

    @Override
    public final int copyInto(Object[] target) {
        // Writes only slot 0 and returns 1, the number of elements copied.
        target[0] = this.element;
        return 1;
    }
}
