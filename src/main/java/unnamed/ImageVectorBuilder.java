package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * ImageVector.Builder. mask is the default-argument mask: bit 5 leaves the tint unspecified,
 * bit 6 the blend mode SrcIn (5), bit 7 autoMirror off.
 */
public class ImageVectorBuilder {
    final String name;
    final float defaultWidth;
    final float defaultHeight;
    final float viewportWidth;
    final float viewportHeight;
    final long tintColor;
    final int tintBlendMode;
    final boolean autoMirror;
    final ArrayList<VectorPath> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 0x20) != 0 ? Colors.Unspecified : tintColor;
        this.tintBlendMode = (mask & 0x40) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (mask & 0x80) == 0 && autoMirror;
    }

    /** addPath(pathData, fill = fill) with the default fill type. */
    public static void addPath(ImageVectorBuilder builder, List<SelectionFlags> nodes, SolidColorBrush fill) {
        builder.paths.add(new VectorPath(nodes, fill));
    }

    public ImageVector build() {
        return new ImageVector(this);
    }
}
