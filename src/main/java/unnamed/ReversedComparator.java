/*
 * Wraps a SortOrder and inverts it by swapping the arguments it passes to compare. reverse returns
 * the wrapped order itself, so reversing twice gives back the same instance. Equality follows the
 * wrapped order, and hashCode is its negated hash.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedComparator extends SortOrder implements Serializable {
    public final SortOrder original;

    public ReversedComparator(SortOrder forward) {
        super(0);
        this.original = forward;
    }

    @Override
    public final int compare(Object a, Object b) {
        // For example, compare(x, y) returns whatever the wrapped order gives for (y, x).
        return original.compare(b, a);
    }

    @Override
    public final SortOrder reverse() {
        return original;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedComparator) {
            ReversedComparator that = (ReversedComparator) object;
            return this.original.equals(that.original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -original.hashCode();
    }

    @Override
    public final String toString() {
        return original.toString().concat(".reverse()");
    }
}
