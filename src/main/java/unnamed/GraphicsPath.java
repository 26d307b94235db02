package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** A graphics Path over Android's; matrix is the transform it reuses, made on first need. */
public final class GraphicsPath {
    public final Path path;
    public Matrix matrix;

    public GraphicsPath(Path path) {
        this.path = path;
    }

    /** destination.addPath(source) at offset zero. */
    public static void append(GraphicsPath destination, GraphicsPath source) {
        destination.path.addPath(source.path);
    }
}
