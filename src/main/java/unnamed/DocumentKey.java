/*
 * Orders document keys by their path segments. The first segment that differs decides, using
 * String order.
 */
package unnamed;

import java.util.List;

/** A document's key: its full path, compared segment by segment. */
public final class DocumentKey {
    public final List<String> segments;

    public DocumentKey(List<String> segments) {
        this.segments = segments;
    }

    public int compareWith(DocumentKey other) {
        int n = Math.min(segments.size(), other.segments.size());
        for (int i = 0; i < n; i++) {
            int c = segments.get(i).compareTo(other.segments.get(i));
            if (c != 0) {
                return c;
            }
        }
        // When all shared segments match, the shorter path comes first. For example, [a, b]
        // against [a, b, c] gives a negative result.
        return Integer.compare(segments.size(), other.segments.size());
    }
}
