package unnamed;

/** Shapes: a is CircleShape, a(dp) RoundedCornerShape(dp). */
public final class RoundedCornerShapeKt {
    public static final RoundShape a = RoundShape.CIRCLE;

    private RoundedCornerShapeKt() {
    }

    public static RoundShape a(float dp) {
        return new RoundShape(dp, false);
    }
}
