/*
 * Holds two ints as a value, equal to any SizePair with the same two ints in the same order.
 */
package unnamed;

/** Two ints restored from a saved list. */
public final class SizePair {
    public final int first;
    public final int second;

    public SizePair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizePair && ((SizePair) other).first == first && ((SizePair) other).second == second;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2) hashes to 33 and (2, 1) to 63.
        return first * 31 + second;
    }
}
