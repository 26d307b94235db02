/*
 * Holds the result of one layout pass until its parent places it.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A layout's size, its alignment lines and the block that places its children. */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Map<Object, Integer> alignmentLines;
    public final Function1<Object, Object> placementBlock;

    public MeasureResult(int width, int height, Map<Object, Integer> alignmentLines,
            Function1<Object, Object> placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    /**
     * Each call hands placementBlock a fresh LayoutPlacer, so the block's placements run again
     * every time this is called.
     */
    public void placeChildren() {
        placementBlock.invoke(new LayoutPlacer());
    }
}
