package unnamed;

/** AnnotatedString as TextFieldValue names it; the one AnnotatedString is RichText. */
public final class AnnotatedText extends RichText {
    public AnnotatedText(String text) {
        super(text);
    }
}
