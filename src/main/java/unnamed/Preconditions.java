/*
 * Throws IllegalArgumentException with the given message, so fail never returns normally.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** require(...) failures. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
