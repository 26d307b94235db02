/*
 * Describes where one paragraph sits in a multi-paragraph layout: its flat character range, its
 * line range, and its vertical top and bottom. Its methods map offsets and indices between flat
 * coordinates and paragraph-local ones by adding or removing top and startIndex.
 */
package unnamed;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;

    public final float bottom;

    public ParagraphInfo(
            Paragraph paragraph,
            int startIndex,
            int endIndex,
            int startLineIndex,
            int endLineIndex,
            float top,
            float bottom
    ) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final Offset translateTop(Offset offset) {
        // Packs x = 0 into the high 32 bits and y = top into the low 32 bits, then adds the
        // result, so only the vertical coordinate moves; with top 100, a local point (5, 10)
        // becomes (5, 110).
        return offset.plus((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
    }

    public final long mapOffset(boolean toBackward, long offset) {
        // An unspecified offset passes through unchanged, but only when toBackward is true.
        if (toBackward && Offsets.areEqual(offset, Offsets.UNSPECIFIED)) {
            return Offsets.UNSPECIFIED;
        }
        int i = Offsets.ZERO_INT;
        int i2 = this.startIndex;
        // Both halves of the packed range are shifted by startIndex; with startIndex 10, a local
        // range (2, 5) becomes (12, 15).
        return OffsetPacker.pack((int) (offset >> 32) + i2, (int) (offset & 4294967295L) + i2);
    }

    /** Translates from flat composite coords to paragraph-local ones. */
    public final Offset translateByNegativeTop(Offset offset) {
        float f = -this.top;
        // Uses the same packing as translateTop with -top, so with top 100 a point (5, 110)
        // returns to (5, 10).
        return offset.plus((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL);
    }

    /** Converts a flat character index to a paragraph-local one. */
    public final int toLocalIndex(int flatIndex) {
        int i = this.startIndex;
        // The index is first bounded by startIndex and endIndex through Spacer.coerceIn; with
        // range 10 to 20, index 25 gives 10, index 5 gives 0 and index 15 gives 5.
        return Spacer.coerceIn(flatIndex, i, this.endIndex) - i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ParagraphInfo)) {
                return false;
            }
            ParagraphInfo that = (ParagraphInfo) o;
            // The paragraph is compared by reference, not with equals.
            if (this.paragraph != that.paragraph) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
            if (startIndex != that.startIndex
                    || endIndex != that.endIndex
                    || startLineIndex != that.startLineIndex
                    || endLineIndex != that.endLineIndex
                    || Float.compare(top, that.top) != 0
                    || Float.compare(bottom, that.bottom) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bottom) + ComposerSetter.combineHash(top, StringFormatter.combineHash(endLineIndex, StringFormatter.combineHash(startLineIndex, StringFormatter.combineHash(endIndex, StringFormatter.combineHash(startIndex, paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ParagraphInfo(paragraph=" + paragraph + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ", startLineIndex=" + startLineIndex + ", endLineIndex=" + endLineIndex + ", top=" + top + ", bottom=" + bottom + ")";
    }
}
