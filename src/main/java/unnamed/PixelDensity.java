/*
 * Holds the display density and font scale used for unit conversion.
 */
package unnamed;

/** Density: dp and sp to pixels. */
public final class PixelDensity implements Scale {
    public final float density;
    public final float fontScale;

    public PixelDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public float toPx(float dp) {
        // Ignores fontScale: with density 2.75, 16dp becomes 44px.
        return dp * density;
    }
}
