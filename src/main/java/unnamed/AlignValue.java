/*
 * Wraps a text alignment code and compares values by that code alone.
 */
package unnamed;

/** TextAlign: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public class AlignValue {
    public final int value;

    public AlignValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignValue && ((AlignValue) other).value == value;
    }

    @Override
    public int hashCode() {
        // Returns the code itself, so equal values always hash alike.
        return value;
    }
}
