/*
 * Appends the number after the message, e.g. format(3, "count=") gives "count=3".
 */
package unnamed;

public final class ProjectStrings {
    private ProjectStrings() {
    }

    /** message + value */
    public static String format(int value, String message) {
        return message + value;
    }
}
