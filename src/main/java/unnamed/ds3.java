package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Firestore's ResourcePath: a path of segments (collection and document ids taking turns). */
public final class ds3 implements Comparable<ds3> {
    /** The empty path. */
    public static final ds3 b = new ds3(Collections.<String>emptyList());

    public final List<String> segments;

    public ds3(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    /** The path without its last segment. */
    public final ds3 p() {
        return new ds3(this.segments.subList(0, this.segments.size() - 1));
    }

    /** The last segment. */
    public final String l() {
        return this.segments.get(this.segments.size() - 1);
    }

    @Override
    public final int compareTo(ds3 other) {
        int size = Math.min(this.segments.size(), other.segments.size());
        for (int i = 0; i < size; i++) {
            int c = this.segments.get(i).compareTo(other.segments.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(this.segments.size(), other.segments.size());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ds3 && this.segments.equals(((ds3) other).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return String.join("/", this.segments);
    }
}
