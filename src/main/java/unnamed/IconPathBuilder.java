/*
 * Renames PathBuilder's commands: names ending in By forward to the relative forms, names ending
 * in To to the absolute ones, and the smoothCurve pair to the reflective curves. Each method is a
 * single pass-through call.
 */
package unnamed;

/** PathBuilder with its relative commands named ...By and the reflective ones smoothCurve.... */
public final class IconPathBuilder extends PathBuilder {
    public IconPathBuilder(byte mask) {
        super(mask);
    }

    public void lineBy(float dx, float dy) {
        relativeLineTo(dx, dy);
    }

    public void horizontalTo(float x) {
        horizontalLineTo(x);
    }

    public void horizontalBy(float dx) {
        horizontalLineToRelative(dx);
    }

    public void verticalTo(float y) {
        verticalLineTo(y);
    }

    public void verticalBy(float dy) {
        verticalLineToRelative(dy);
    }

    public void curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * The reflective form takes only the second control point and the end point; the first control
     * point mirrors the previous curve's second.
     */
    public void smoothCurveTo(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void smoothCurveBy(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
