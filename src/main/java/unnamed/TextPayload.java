package unnamed;

/** What a Text node shows: its text and the style the renderer can apply to a TextView. */
public final class TextPayload {
    public final String text;
    /** Compose colour (0 = unspecified). */
    public final long color;
    /** TextUnit of the font size (0 = unspecified). */
    public final long fontSize;
    public final boolean bold;
    /** Lines at most (Integer.MAX_VALUE = any). */
    public final int maxLines;
    /** TextOverflow: 1 Clip, 2 Ellipsis, 3 Visible. */
    public final int overflow;

    public TextPayload(String text, long color, long fontSize, boolean bold, int maxLines, int overflow) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.bold = bold;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextPayload)) {
            return false;
        }
        TextPayload that = (TextPayload) other;
        return java.util.Objects.equals(text, that.text) && color == that.color && fontSize == that.fontSize && bold == that.bold
                && maxLines == that.maxLines && overflow == that.overflow;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, color, fontSize, bold, maxLines, overflow);
    }

    @Override
    public String toString() {
        return text;
    }
}
