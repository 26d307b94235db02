package unnamed;

/** Key material as proto bytes (Tink's ByteString). */
public final class KeyBytes extends ProtoBytes {
    public KeyBytes(byte[] bytes) {
        super(bytes);
    }
}
