package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    public static void throwUnmodifiable() {
        throw new UnsupportedOperationException();
    }
}
