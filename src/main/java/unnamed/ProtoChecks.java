package unnamed;

public final class ProtoChecks {
    private ProtoChecks() {
    }

    /** Thrown on a change to a message part that has been made immutable. */
    public static void failImmutable() {
        throw new UnsupportedOperationException();
    }
}
