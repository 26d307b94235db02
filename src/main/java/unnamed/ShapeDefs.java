/*
 * Offers a circle shape and rounded-corner shapes whose radius is given in dp.
 */
package unnamed;

/** CircleShape and RoundedCornerShape(dp). */
public final class ShapeDefs {
    public static final RoundShape CIRCLE = RoundShape.CIRCLE;

    private ShapeDefs() {
    }

    public static RoundShape rounded(float dp) {
        return RoundedCornerShapeKt.a(dp);
    }
}
