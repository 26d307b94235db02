package unnamed;

/** The bytes a ByteArrayParser read, and whether the file size set its first buffer. */
public final class ParsedBytes {
    public final byte[] bytes;
    public final boolean sizeHinted;

    private ParsedBytes(byte[] bytes, boolean sizeHinted) {
        this.bytes = bytes;
        this.sizeHinted = sizeHinted;
    }

    public static ParsedBytes of(byte[] bytes, boolean sizeHinted) {
        return new ParsedBytes(bytes, sizeHinted);
    }
}
