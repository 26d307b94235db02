/*
 * Holds the node being measured together with the density and layout direction fixed at
 * construction, answering MeasureScope's density and direction queries from those stored values
 * without computing anything.
 */
package unnamed;

/** The measure scope of one node: the node, density and direction. */
public final class NodeMeasureScope implements MeasureScope {
    public final MeasuredNode node;
    private final float density;
    private final Direction direction;

    public NodeMeasureScope(MeasuredNode node, float density, Direction direction) {
        this.node = node;
        this.density = density;
        this.direction = direction;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public Direction getLayoutDirection() {
        return direction;
    }
}
