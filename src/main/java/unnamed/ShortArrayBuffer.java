/*
 * Growable list of shorts in which size counts the used prefix of buffer.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends PrimitiveList {
    public int size;
    public short[] buffer;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        short[] current = this.buffer;
        if(current.length < capacity) {
            // Grows to the larger of twice the current length and the requested capacity; for
            // example, length 4 asked for 5 grows to 8, and asked for 20 grows to 20.
            int doubled = current.length * 2;
            this.buffer = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
        }

    }
}
