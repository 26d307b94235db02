/*
 * Immutable pixel insets for four edges, compared by value and convertible to platform Insets.
 */
package unnamed;

import android.graphics.Insets;

/** androidx.core.graphics.Insets: four edges in pixels. */
public class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetsValue)) {
            return false;
        }
        InsetsValue o = (InsetsValue) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges left, top, right, bottom with factor 31, so (1, 0, 0, 0) hashes to 29791
        // and equal insets always hash alike.
        return 31 * (31 * (31 * left + top) + right) + bottom;
    }
}
