package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    /** Thrown on a change to a collection that has been made immutable. */
    public static void throwUnmodifiable() {
        throw new UnsupportedOperationException();
    }
}
