/*
 * Stores floats in a growable array where only the first size entries count, and toArray copies
 * just that prefix.
 */
package unnamed;

import java.util.Arrays;

public final class FloatAccumulator extends PrimitiveList {
    public float[] values;
    public int size;

    @Override
    public final Object toArray() {
        float[] a = values;
        return Arrays.copyOf(a, size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        float[] a = values;
        if (a.length < minCapacity) {
            // Growth doubles the length, or uses minCapacity when that is larger: length 4 with
            // minCapacity 6 grows to 8, and with 10 it grows to 10.
            int newSize = a.length * 2;
            if (minCapacity >= newSize) {
                newSize = minCapacity;
            }
            float[] copy = Arrays.copyOf(a, newSize);
            values = copy;
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
