package unnamed;

import java.util.List;

/** The key of a Firestore document: its path of segments, collection and id taking turns. */
public final class DocumentPath {
    public final List<String> segments;

    public DocumentPath(List<String> segments) {
        if (segments.size() % 2 != 0) {
            throw new IllegalArgumentException("Document keys must have an even number of segments, got " + segments);
        }
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DocumentPath && this.segments.equals(((DocumentPath) other).segments);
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
