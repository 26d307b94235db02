package unnamed;

import java.util.List;

/** The key of a Firestore document: its path of segments, collection and id taking turns. */
public final class DocumentPath implements Comparable<DocumentPath> {
    public final List<String> segments;
    /** The same path as a ResourcePath. */
    public final ResourcePath a;

    public DocumentPath(List<String> segments) {
        if (segments.size() % 2 != 0) {
            throw new IllegalArgumentException("Document keys must have an even number of segments, got " + segments);
        }
        this.segments = segments;
        this.a = new ResourcePath(segments);
    }

    /** The collection group: the id of the collection the document is in. */
    public final String d() {
        return this.segments.get(this.segments.size() - 2);
    }

    /** The path of the collection the document is in. */
    public final ResourcePath e() {
        return this.a.p();
    }

    @Override
    public final int compareTo(DocumentPath other) {
        return this.a.compareTo(other.a);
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
