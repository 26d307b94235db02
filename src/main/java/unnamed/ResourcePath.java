/*
 * Holds a path as an unmodifiable list of string segments with value semantics: equality, hashing
 * and ordering all go through that list, and toString joins the segments with slashes. p and l
 * split off the last segment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Firestore's ResourcePath: a path of segments (collection and document ids taking turns). */
public final class ResourcePath implements Comparable<ResourcePath> {
    /** The empty path. */
    public static final ResourcePath b = new ResourcePath(Collections.<String>emptyList());

    public final List<String> segments;

    public ResourcePath(List<String> segments) {
        // Copying before wrapping means later changes to the caller's list never reach this path.
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    /** The path without its last segment. */
    public final ResourcePath p() {
        // Needs at least one segment: on the empty path b, subList(0, -1) throws.
        return new ResourcePath(this.segments.subList(0, this.segments.size() - 1));
    }

    /** The last segment. */
    public final String l() {
        return this.segments.get(this.segments.size() - 1);
    }

    @Override
    public final int compareTo(ResourcePath other) {
        int size = Math.min(this.segments.size(), other.segments.size());
        for (int i = 0; i < size; i++) {
            int c = this.segments.get(i).compareTo(other.segments.get(i));
            if (c != 0) {
                return c;
            }
        }
        // When one path is a prefix of the other, the shorter sorts first, so [a] against [a, b]
        // gives -1.
        return Integer.compare(this.segments.size(), other.segments.size());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResourcePath && this.segments.equals(((ResourcePath) other).segments);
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
