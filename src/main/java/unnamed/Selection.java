/*
 * Holds one piece of selected text as an immutable string.
 */
package unnamed;

/** The selected text. */
public final class Selection {
    public final String text;

    public Selection(String text) {
        this.text = text;
    }
}
