/*
 * Value object for an indicator's colour and stroke width, compared field by field.
 */
package unnamed;

/** A circular progress indicator: its colour (0 = default) and stroke width in dp. */
public final class ProgressPayload {
    public final long color;
    public final float strokeWidth;

    public ProgressPayload(long color, float strokeWidth) {
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProgressPayload && ((ProgressPayload) other).color == color
                && ((ProgressPayload) other).strokeWidth == strokeWidth;
    }

    @Override
    public int hashCode() {
        // The colour's hash times 31 plus the width's hash; for example, colour 0 and width 0f
        // give 0.
        return Long.hashCode(color) * 31 + Float.hashCode(strokeWidth);
    }
}
