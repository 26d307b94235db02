/*
 * Records vector path commands as node objects in call order. Each drawing method wraps its
 * arguments in one node and appends it through add, which returns the same builder so calls chain.
 * Absolute and relative variants differ only in the node class or relative flag they create, and
 * some relative methods just delegate to another.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds the nodes of a vector path. The byte is the constructor's default-argument tag; a
 * builder always starts empty.
 */
public class PathBuilder {
    /**
     * Nodes appear in the order the methods were called, and nothing checks that a path begins
     * with a move; callers read and change this list directly.
     */
    public final ArrayList<SelectionFlags> nodes = new ArrayList<>();

    public PathBuilder(byte mask) {
    }

    private PathBuilder add(SelectionFlags node) {
        nodes.add(node);
        return this;
    }

    public final PathBuilder close() {
        // Every close appends the same shared Close instance rather than a new object.
        return add(PathNodes.Close.INSTANCE);
    }

    public final PathBuilder moveTo(float x, float y) {
        return add(new PathNodes.MoveTo(x, y));
    }

    public final PathBuilder moveToRelative(float dx, float dy) {
        return add(new PathNodes.RelativeMoveTo(dx, dy));
    }

    public final PathBuilder lineTo(float x, float y) {
        // Absolute lines are stored as FloatPoint nodes, not as a class from PathNodes.
        return add(new FloatPoint(x, y));
    }

    public final PathBuilder relativeLineTo(float dx, float dy) {
        return add(new PathNodes.RelativeLineTo(dx, dy));
    }

    public final PathBuilder horizontalLineTo(float x) {
        return add(new PathNodes.HorizontalTo(x));
    }

    public final PathBuilder horizontalLineToRelative(float dx) {
        return add(new PathNodes.RelativeHorizontalTo(dx));
    }

    public final PathBuilder relativeHorizontalLineTo(float dx) {
        // Alias: appends exactly the node horizontalLineToRelative would.
        return horizontalLineToRelative(dx);
    }

    public final PathBuilder verticalLineTo(float y) {
        return add(new PathNodes.VerticalTo(y));
    }

    public final PathBuilder verticalLineToRelative(float dy) {
        return add(new RelativeVerticalTo(dy));
    }

    public final PathBuilder relativeVerticalLineTo(float dy) {
        return verticalLineToRelative(dy);
    }

    public final PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new PathNodes.CurveTo(false, x1, y1, x2, y2, x3, y3));
    }

    public final PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // Same node class as curveTo; only the flag true marks the six values as offsets from the
        // current point.
        return add(new PathNodes.CurveTo(true, dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add(new PathNodes.ReflectiveCurveTo(false, x1, y1, x2, y2));
    }

    public final PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add(new PathNodes.ReflectiveCurveTo(true, dx1, dy1, dx2, dy2));
    }
}
