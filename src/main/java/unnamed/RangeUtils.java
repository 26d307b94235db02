/*
 * Clamps an int into [min, max] through Kotlin's coerceIn.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    // value.coerceIn(min, max)
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
