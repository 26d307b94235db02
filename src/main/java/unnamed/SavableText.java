package unnamed;

/** A text field's value as its Saver saves it: the text and the packed selection. */
public interface SavableText {
    RichText savedText();

    long savedSelection();
}
