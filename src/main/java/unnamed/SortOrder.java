package unnamed;

import java.util.Comparator;

/** A comparator that can be reversed. */
public abstract class SortOrder implements Comparator {
    public final int kind;

    public SortOrder(int kind) {
        this.kind = kind;
    }

    public SortOrder reverse() {
        return new ReversedComparator(this);
    }
}
