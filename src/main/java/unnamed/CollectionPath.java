/*
 * Holds a path's segments as a read-only list; encoding joins them with slashes, and equality,
 * hashing and toString all follow that segment list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A slash-separated resource path (ResourcePath): its segments, encoded joined by "/". */
public final class CollectionPath {
    public final List<String> segments;

    public CollectionPath(List<String> segments) {
        // unmodifiableList wraps rather than copies, so later changes to the caller's list still
        // show through here.
        this.segments = Collections.unmodifiableList(segments);
    }

    public String encode() {
        return String.join("/", segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CollectionPath && ((CollectionPath) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return encode();
    }
}
