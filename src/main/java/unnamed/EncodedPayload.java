package unnamed;

/** Data transport's EncodedPayload: the encoding and the encoded bytes. */
public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
