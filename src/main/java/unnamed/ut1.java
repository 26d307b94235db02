/*
 * Forwards its constructor to ImageVectorBuilder, adds a path with a fill through the static a,
 * and wraps itself in a vt1 on b; qn1.p adds its path with a before calling b.
 */
package unnamed;

import java.util.List;

/** ImageVectorBuilder under its minified name: a is addPath, b() build. */
public final class ut1 extends ImageVectorBuilder {
    public ut1(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                mask);
    }

    public static void a(ut1 builder, List<SelectionFlags> nodes, SolidColorBrush fill) {
        addPath(builder, nodes, fill);
    }

    public vt1 b() {
        return new vt1(this);
    }
}
