/*
 * Immutable hash set that keeps its members twice. They sit in elements, in that array's order,
 * for iteration, copying and list views, and in an open-addressed table used only by contains. The
 * hash code is precomputed and returned unchanged, and mask bounds every probe index into the
 * table.
 */
package unnamed;

import java.util.Iterator;

public final class HashedImmutableSet extends BaseImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty set with size zero and empty arrays, so contains returns false without probing.
     */
    public static final HashedImmutableSet EMPTY = new HashedImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;

    public HashedImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        super((byte) 2);
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object o) {
        // A null argument or an empty table returns false before any hashing.
        if (o != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                // Smeared hash, then linear probing in the open-addressed table
                int index = (int) (Integer.rotateLeft((int) (o.hashCode() * -862048943L), 15) * 461845907L);
                // Probing ends only at a null slot or an equal element, so the table must keep at
                // least one null slot; with mask 7, index 7 steps to 8 and wraps to 0.
                while (true) {
                    index &= mask;
                    Object candidate = table[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(o)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int copyElements(Object[] dest) {
        Object[] source = this.elements;
        // Copies the first size entries of elements into dest from index 0 and returns how many
        // were written, so dest must hold at least size entries.
        int count = this.size;
        System.arraycopy(source, 0, dest, 0, count);
        return count;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final BaseImmutableList createList() {
        Object[] array = this.elements;
        int count = this.size;
        return BaseImmutableList.fromArray(count, array);
    }
}
