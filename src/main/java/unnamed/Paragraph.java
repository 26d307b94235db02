package unnamed;

/** Paragraph as ParagraphInfo names it (see TextParagraph). */
public class Paragraph extends TextParagraph {
    public Paragraph(CharSequence text, TextLayoutState layoutState) {
        super(text, layoutState);
    }
}
