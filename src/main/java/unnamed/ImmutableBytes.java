package unnamed;

/** Proto bytes (ProtoBytes) under the name DataMessage uses, with the empty value. */
public final class ImmutableBytes extends ProtoBytes {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);

    public ImmutableBytes(byte[] bytes) {
        super(bytes);
    }
}
