package unnamed;

import java.util.ArrayList;

/**
 * PathBuilder under its minified name: i moveTo, g lineTo, h lineToRelative, l verticalLineTo,
 * f horizontalLineToRelative, m verticalLineToRelative, b() close; field b is the nodes.
 */
public final class jx1 extends PathBuilder {
    public final ArrayList<SelectionFlags> b = nodes;

    public jx1(byte mask) {
        super(mask);
    }

    public void i(float x, float y) {
        moveTo(x, y);
    }

    public void g(float x, float y) {
        lineTo(x, y);
    }

    public void h(float dx, float dy) {
        relativeLineTo(dx, dy);
    }

    public void l(float y) {
        verticalLineTo(y);
    }

    public void f(float dx) {
        horizontalLineToRelative(dx);
    }

    public void m(float dy) {
        verticalLineToRelative(dy);
    }

    public void b() {
        close();
    }
}
