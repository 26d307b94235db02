package unnamed;

import java.util.List;

/** One filled path of an ImageVector: its nodes (PathNodes) and fill. */
public final class VectorPath {
    public final List<SelectionFlags> nodes;
    public final SolidColorBrush fill;

    public VectorPath(List<SelectionFlags> nodes, SolidColorBrush fill) {
        this.nodes = nodes;
        this.fill = fill;
    }
}
