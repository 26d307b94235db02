/*
 * Reorders the arguments of Kotlin's IntArray copyInto so the source and destination come last;
 * the call returns destination once copying is done.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static int[] copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
