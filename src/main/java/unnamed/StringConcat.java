/*
 * Joins strings and numbers through Java's + operator, with no separators added.
 */
package unnamed;

/** Outlined string concatenations. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String part1, String part2, String part3, String part4) {
        // A null part becomes the text "null".
        return part1 + part2 + part3 + part4;
    }

    /** prefix + index */
    public static String withIndex(int index, String prefix) {
        return prefix + index;
    }
}
