/*
 * Returns TextUnits.sp of an int value, a text size as a long.
 */
package unnamed;

/** Minified helpers. */
public final class s83 {
    private s83() {
    }

    /** n.sp */
    public static long x(int value) {
        return TextUnits.sp(value);
    }
}
