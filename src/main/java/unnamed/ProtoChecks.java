package unnamed;

public final class ProtoChecks {
    private ProtoChecks() {
    }

    /** A change to an immutable message part. */
    public static void failImmutable() {
        throw new UnsupportedOperationException();
    }
}
