/*
 * Adds a shared bold weight, built from the value 700, to FontWeight.
 */
package unnamed;

/** FontWeight under another name. */
public final class TextWeight extends FontWeight {
    public static final TextWeight bold = new TextWeight(700);

    public TextWeight(int value) {
        super(value);
    }
}
