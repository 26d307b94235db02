package unnamed;

/** Shapes under their minified names: a is CircleShape, a(dp) RoundedCornerShape(dp). */
public final class bv3 {
    public static final RoundShape a = RoundShape.CIRCLE;

    private bv3() {
    }

    public static RoundShape a(float dp) {
        return new RoundShape(dp, false);
    }
}
