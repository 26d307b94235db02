package unnamed;

/** Data transport's EncodedPayload: the encoding and the encoded bytes. */
public final class EncodedPayload {
    public final k51 encoding;
    public final byte[] bytes;

    public EncodedPayload(k51 encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
