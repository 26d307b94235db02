package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A vector image (built by ImageVectorBuilder): its size in dp, its viewport, the tint and the
 * paths drawn in viewport units. name is the icon's name, such as "Filled.Close".
 */
public class ImageVector extends Painter {
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<VectorPath> paths;

    public ImageVector(ImageVectorBuilder builder) {
        super(builder.name, 0);
        this.defaultWidth = builder.defaultWidth;
        this.defaultHeight = builder.defaultHeight;
        this.viewportWidth = builder.viewportWidth;
        this.viewportHeight = builder.viewportHeight;
        this.tintColor = builder.tintColor;
        this.tintBlendMode = builder.tintBlendMode;
        this.autoMirror = builder.autoMirror;
        this.paths = new ArrayList<>(builder.paths);
    }
}
