/*
 * Two steps of a data-class hash, one for an int field and one for a long field.
 */
package unnamed;

/** Data-class hash steps: (hash + field's hash) * multiplier. */
public final class FlowLazyVerticalGrid {
    private FlowLazyVerticalGrid() {
    }

    /**
     * For example, value 5, hash 0 and multiplier 31 give (0 + 5) * 31 = 155.
     */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
