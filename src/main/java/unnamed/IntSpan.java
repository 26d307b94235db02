/*
 * Holds two counts as an immutable value whose equality, hash and text all depend on both fields,
 * so spans with equal counts are interchangeable as map or set keys.
 */
package unnamed;

/** How many chars to delete before and after the cursor (a delete-surrounding-text command). */
public final class IntSpan {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public IntSpan(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSpan && ((IntSpan) other).lengthBeforeCursor == lengthBeforeCursor
                && ((IntSpan) other).lengthAfterCursor == lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        // Mixes both counts; for example (2, 3) gives 2 * 31 + 3 = 65, and large counts just wrap
        // on int overflow.
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "IntSpan(" + lengthBeforeCursor + ", " + lengthAfterCursor + ")";
    }
}
