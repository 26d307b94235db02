/*
 * Holds two immutable ints; equal pairs compare and hash alike, so they can serve as map or set
 * keys.
 */
package unnamed;

/** Two ints restored from a saved list. */
public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexPair && ((IndexPair) other).first == first && ((IndexPair) other).second == second;
    }

    @Override
    public int hashCode() {
        // (1, 2) hashes to 33, as does (0, 33); equals still tells the two apart.
        return first * 31 + second;
    }
}
