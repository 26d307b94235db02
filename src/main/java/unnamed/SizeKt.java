/*
 * Builds size modifiers by chaining a SizeElement onto the given modifier, or onto xq2.a for n,
 * and casts the result to ar2. a and b are shared fill elements.
 */
package unnamed;

/** The size modifiers. */
public final class SizeKt {
    /** fillMaxWidth() and fillMaxSize(). */
    public static final FillElement a = new FillElement(FillElement.HORIZONTAL, 1f);
    public static final FillElement b = new FillElement(FillElement.BOTH, 1f);

    private SizeKt() {
    }

    /** height(dp). */
    public static ar2 c(Modifier modifier, float height) {
        return (ar2) modifier.then(SizeElement.height(height));
    }

    /** heightIn(min, max) with defaults (bit 0 min, bit 1 max: unspecified). */
    public static ar2 e(Modifier modifier, float min, float max, int defaults) {
        // Only the height bounds are set. For example, defaults 1 leaves the minimum NaN and keeps
        // max, and defaults 3 leaves both unset.
        return (ar2) modifier.then(new SizeElement(Float.NaN, (defaults & 1) != 0 ? Float.NaN : min, Float.NaN,
                (defaults & 2) != 0 ? Float.NaN : max));
    }

    /** size(dp). */
    public static ar2 j(Modifier modifier, float size) {
        return (ar2) modifier.then(SizeElement.size(size, size));
    }

    /** Modifier.width(dp). */
    public static ar2 n(float width) {
        return (ar2) xq2.a.then(SizeElement.width(width));
    }
}
