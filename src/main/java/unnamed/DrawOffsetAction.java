/*
 * Draws one line with a stroke width of sizeDp in pixels, from the canvas's left edge to its right
 * edge, at a height of half that width; centerPacked is passed as drawLine's first argument. For
 * example, if toPx(2) gives 6, the line runs from (0, 3) to (canvas width, 3).
 */
package unnamed;

import kotlin.Unit;

public final class DrawOffsetAction implements Callback2 {
    public final float sizeDp;
    public final long centerPacked;

    public DrawOffsetAction(float sizeDp, long packedLayoutInfo) {
        this.sizeDp = sizeDp;
        this.centerPacked = packedLayoutInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        float size = this.sizeDp;
        float widthPx = scope.toPx(size);
        float halfHeight = scope.toPx(size) / 2.0f;
        // Offsets are packed as (x bits << 32) | y bits.
        long startOffset = (long) Float.floatToRawIntBits(0.0f) << 32
                | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
        // The canvas width is the high 32 bits of the packed size, read back as a float.
        float canvasWidth = Float.intBitsToFloat((int) (scope.size() >> 32));

        float endY = scope.toPx(size) / 2.0f;
        long widthBits = Float.floatToRawIntBits(canvasWidth);
        long endOffset = Float.floatToRawIntBits(endY) & 0xffffffffL
                | widthBits << 32;

        long p = this.centerPacked;
        scope.drawLine(p, startOffset, endOffset, widthPx);
        return Unit.INSTANCE;
    }
}
