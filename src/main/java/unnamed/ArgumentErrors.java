/*
 * illegalArgument(message) always throws an IllegalArgumentException with that message and never
 * returns.
 */
package unnamed;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
