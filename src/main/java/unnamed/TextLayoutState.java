package unnamed;

/** The Android text layout of a paragraph and the padding above its first line. */
public final class TextLayoutState {
    public final android.text.Layout layout;
    public final int topPadding;

    public TextLayoutState(android.text.Layout layout, int topPadding) {
        this.layout = layout;
        this.topPadding = topPadding;
    }
}
