/*
 * Joins a string and any value with Java's +, so a null reads "null".
 */
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
