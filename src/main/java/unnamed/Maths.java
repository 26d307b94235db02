/*
 * Rounds a float to the nearest int with Kotlin's roundToInt, which throws on NaN.
 */
package unnamed;

import kotlin.math.MathKt;

public final class Maths {
    private Maths() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
