/*
 * fail() always throws an IllegalArgumentException with no message and never returns.
 */
package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
