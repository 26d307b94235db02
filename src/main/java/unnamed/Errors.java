/*
 * Throws IllegalStateException with the given message and never returns normally.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** error(message), check(...) */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
