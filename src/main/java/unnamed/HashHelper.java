/*
 * One float step of a chained hash, using Float.hashCode; overflow wraps.
 */
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    /** (hash + value's hash) * multiplier */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
