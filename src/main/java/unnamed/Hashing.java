/*
 * One int step of a chained hash; Integer.hashCode returns the value itself.
 */
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    /** (hash + value) * multiplier */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
