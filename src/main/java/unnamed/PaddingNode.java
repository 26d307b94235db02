/*
 * Layout node that measures one child inside padding taken from a Scope, resolving left and right
 * for the current layout direction. It shrinks the constraints by the padding, measures the child,
 * and sizes itself to the child plus padding within the original constraints. The child is placed
 * at the start and top pixel offsets.
 */
package unnamed;

public final class PaddingNode extends Node implements MeasurePolicy {
    public Scope padding;

    @Override
    public MeasureResult measure(MeasureScope measureScope, LayoutMeasurable measurer, long constraints) {
        float start = this.padding.calculateLeftPadding(measureScope.getLayoutDirection());
        float top = this.padding.calculateTopPadding();
        float end = this.padding.calculateRightPadding(measureScope.getLayoutDirection());
        float bottom = this.padding.calculateBottomPadding();

        // Non-short-circuit & evaluates all four comparisons, and any negative side fails the
        // check.
        if (!(Float.compare(start, 0.0f) >= 0 & Float.compare(top, 0.0f) >= 0 & Float.compare(end, 0.0f) >= 0 & Float.compare(bottom, 0.0f) >= 0)) {
            Preconditions.fail("Padding must be non-negative");
        }

        int startPx = measureScope.roundToPx(start);
        // Each side is rounded to pixels on its own, and the two sides are then added.
        int horizontalPadding = measureScope.roundToPx(end) + startPx;
        int topPx = measureScope.roundToPx(top);
        int verticalPadding = measureScope.roundToPx(bottom) + topPx;

        Placeable placeable = measurer.measure(Constraints.offset(-horizontalPadding, -verticalPadding, constraints));

        // For example, a 100x40 child with 8px horizontal and 4px vertical padding reports 108x44,
        // clamped to the incoming constraints.
        int totalWidth = Constraints.constrainWidth(placeable.width + horizontalPadding, constraints);
        int totalHeight = Constraints.constrainHeight(placeable.height + verticalPadding, constraints);

        SelectionPathFunction positionFn = new SelectionPathFunction(placeable, startPx, topPx, (byte) 2);

        return measureScope.layout(totalWidth, totalHeight, EmptyAlignments.EMPTY, positionFn);
    }
}
