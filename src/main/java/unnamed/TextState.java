package unnamed;

/** A text field's value as the effect that focuses an empty field reads it. */
public final class TextState {
    public final String text;

    public TextState(String text) {
        this.text = text;
    }
}
