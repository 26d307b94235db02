package unnamed;

/** A paragraph laid out on Android: its text and its layout (AndroidParagraph). */
public class TextParagraph {
    public final CharSequence text;
    public final TextLayoutState layoutState;

    public TextParagraph(CharSequence text, TextLayoutState layoutState) {
        this.text = text;
        this.layoutState = layoutState;
    }
}
