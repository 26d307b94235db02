package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** The graphics Path of Compose on Android (AndroidPath): a path and the matrix used to move it. */
public final class GraphicsPath {
    public final Path path;
    public Matrix matrix;

    public GraphicsPath(Path path) {
        this.path = path;
    }

    public GraphicsPath() {
        this(new Path());
    }

    /** Adds source's path to destination's. */
    public static void append(GraphicsPath destination, GraphicsPath source) {
        destination.path.addPath(source.path);
    }
}
