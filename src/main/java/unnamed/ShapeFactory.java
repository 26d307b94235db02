/*
 * Makes rounded-corner shapes from a corner radius given in dp.
 */
package unnamed;

/** RoundedCornerShape(dp). */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static RoundShape rounded(float dp) {
        return RoundedCornerShapeKt.a(dp);
    }
}
