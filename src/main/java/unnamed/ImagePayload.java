package unnamed;

/** An icon or image node: what it shows (the caller's vector, painter or id), its description and tint. */
public final class ImagePayload {
    public final Object source;
    public final String contentDescription;
    /** Compose colour of the tint (0 = none). */
    public final long tint;

    public ImagePayload(Object source, String contentDescription, long tint) {
        this.source = source;
        this.contentDescription = contentDescription;
        this.tint = tint;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImagePayload && ((ImagePayload) other).source == source
                && java.util.Objects.equals(((ImagePayload) other).contentDescription, contentDescription)
                && ((ImagePayload) other).tint == tint;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(System.identityHashCode(source), contentDescription, tint);
    }

    @Override
    public String toString() {
        return "image(" + contentDescription + ")";
    }
}
