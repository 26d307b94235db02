package unnamed;

/**
 * How a node lays out what it holds. The column, row and box policies are MeasurePolicies; a
 * layout modifier node (PaddingNode) is one too, over the single measurable it wraps. The default
 * measures that one measurable under the incoming constraints and places it at the origin.
 */
public interface MeasurePolicy {
    default MeasureResult measure(MeasureScope scope, LayoutMeasurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = Constraints.constrainWidth(placeable.width, constraints);
        int height = Constraints.constrainHeight(placeable.height, constraints);
        return scope.layout(width, height, EmptyAlignments.EMPTY, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
