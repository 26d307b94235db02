/*
 * A one-argument callback that either places a measured box through a LayoutPlacer or appends a
 * text selection outline to a path, chosen by the variant byte. The two ints mean x and y offsets,
 * container width and height, or start and end character offsets, depending on the variant, and
 * the stored object is either the box or the destination path.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Matrix;
import android.graphics.Path;

public final class SelectionPathFunction implements Callback2 {
    public final byte variant;
    public final int $end;
    /**
     * Holds a MeasuredBox for variants 0 to 2 and the destination GraphicsPath for every other
     * variant.
     */
    public final Object $paragraphRanges;
    public final int $start;

    public SelectionPathFunction(Object target, int start, int end, byte variant) {
        this.variant = variant;
        this.$paragraphRanges = target;
        this.$start = start;
        this.$end = end;
    }

    /**
     * Always selects variant 1, so start and end are read as the container width and height used
     * for centring.
     */
    public SelectionPathFunction(int start, MeasuredBox box, int end) {
        this.variant = 1;
        this.$start = start;
        this.$paragraphRanges = box;
        this.$end = end;
    }

    @Override
    public final Object invoke(Object input) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        int end = this.$end;
        int start = this.$start;
        Object target = this.$paragraphRanges;
        switch (b) {
            case 0:
                LayoutPlacer.place((LayoutPlacer) input, (MeasuredBox) target, start, end);
                return unit;
            case 1: {
                MeasuredBox box = (MeasuredBox) target;
                // Centres the box: with start 100 and a box width of 40, x is round((100 - 40) /
                // 2) = 30; a box larger than the container gives a negative offset.
                LayoutPlacer.place((LayoutPlacer) input, box, ModifierLayout.roundToInt((start - box.width) / 2.0f), ModifierLayout.roundToInt((end - box.height) / 2.0f));
                return unit;
            }
            case 2:
                LayoutPlacer.place((LayoutPlacer) input, (MeasuredBox) target, start, end);
                return unit;
            // Any variant other than 0 to 2 builds the selection outline between the global
            // offsets start and end within the input paragraph.
            default: {
                GraphicsPath destination = (GraphicsPath) target;
                ParagraphInfo paragraphInfo = (ParagraphInfo) input;
                TextParagraph paragraph = paragraphInfo.paragraph;
                int localIndex = paragraphInfo.toLocalIndex(start);
                int localIndex2 = paragraphInfo.toLocalIndex(end);
                CharSequence charSequence = paragraph.text;
                // Both offsets are first converted to the paragraph's own indices; for local start
                // 5, end 3 and text length 10 the message is "start(5) or end(3) is out of range
                // [0..10], or start > end!".
                if (localIndex < 0 || localIndex > localIndex2 || localIndex2 > charSequence.length()) {
                    int length = charSequence.length();
                    StringBuilder message = StringFormatter.builder("start(", localIndex, ") or end(", localIndex2, ") is out of range [0..");
                    message.append(length);
                    message.append("], or start > end!");
                    ArgumentChecks.fail(message.toString());
                }
                Path path = new Path();
                TextLayoutState layoutState = paragraph.layoutState;
                layoutState.layout.getSelectionPath(localIndex, localIndex2, path);
                int topPadding = layoutState.topPadding;
                // The path is shifted down by the layout's top padding, and this is skipped when
                // the padding is zero or the path is empty.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topPadding);
                }
                GraphicsPath selection = new GraphicsPath(path);
                float top = paragraphInfo.top;
                // Offset (0, top) packed as two float bit patterns.
                long translation = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                Matrix matrix = selection.matrix;
                if (matrix == null) {
                    // The matrix is created on first use and otherwise reset, so a previous
                    // transform does not add to this one.
                    selection.matrix = new Matrix();
                } else {
                    matrix.reset();
                }
                Matrix matrix2 = selection.matrix;
                matrix2.getClass();
                // The packed value is unpacked at once: the high half gives x = 0 and the low half
                // gives y = the paragraph top.
                matrix2.setTranslate(Float.intBitsToFloat((int) (translation >> 32)), Float.intBitsToFloat((int) (translation & 4294967295L)));
                Matrix matrix3 = selection.matrix;
                matrix3.getClass();
                // Translating the path by the paragraph top moves it from paragraph coordinates
                // into the coordinates of the destination before it is appended.
                path.transform(matrix3);
                GraphicsPath.append(destination, selection);
                return unit;
            }
        }
    }
}
