package unnamed;

/**
 * RoundedCornerShape with one corner size, in dp or as a percent of the shorter side. A circle is
 * 50 percent; a rectangle has no corners.
 */
public final class RoundShape implements SurfaceShape {
    public static final RoundShape CIRCLE = new RoundShape(50.0F, true);
    public static final RoundShape RECTANGLE = new RoundShape(0.0F, false);

    public final float size;
    public final boolean percent;

    public RoundShape(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    @Override
    public float cornerRadius(float width, float height, float density) {
        return percent ? Math.min(width, height) * size / 100.0F : size * density;
    }
}
