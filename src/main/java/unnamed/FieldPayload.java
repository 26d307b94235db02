/*
 * Carries a text field's display values and callbacks, and normalizes them on the way in. A null
 * value becomes empty text, and the text style is reduced to a colour, a font size and a bold
 * flag. Equality compares every field, and it compares callbacks by identity, so a new lambda
 * instance makes two payloads unequal. The hash uses only a subset of those fields, which keeps
 * equal payloads hashing equally.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** What a text field node shows: its value, label, placeholder and the callbacks of typing and IME done. */
public final class FieldPayload {
    public final String value;
    public final Function1<Object, ?> onValueChange;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    /** Minimum height in dp (0 = none). */
    public final float minHeight;
    /** The IME action's callback (KeyboardActions.onDone), or null. */
    public final Function1<Object, ?> onDone;
    /** The text style's colour (0 or unspecified: the theme's), font size (0 = unspecified) and weight. */
    public final long color;
    public final long fontSize;
    public final boolean bold;

    @SuppressWarnings("unchecked")
    public FieldPayload(String value, Function1<?, ?> onValueChange, String label, String placeholder,
            String supportingText, boolean enabled, boolean readOnly, boolean singleLine, float minHeight,
            Function1<?, ?> onDone, Object textStyle) {
        // A null value becomes empty text, so equals can call value.equals without a null check.
        this.value = value == null ? "" : value;
        this.onValueChange = (Function1<Object, ?>) onValueChange;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.minHeight = minHeight;
        this.onDone = (Function1<Object, ?>) onDone;
        // Anything that is not a TextStyleSpec, including null, counts as no style: colour 0, font
        // size 0, not bold.
        TextStyleSpec style = textStyle instanceof TextStyleSpec ? (TextStyleSpec) textStyle : null;
        this.color = style != null ? style.color : 0L;
        this.fontSize = style != null ? style.fontSize : 0L;
        // A weight of 600 or more counts as bold and 500 does not. A style without a weight is not
        // bold.
        this.bold = style != null && style.fontWeight != null && style.fontWeight.value >= 600;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldPayload)) {
            return false;
        }
        FieldPayload that = (FieldPayload) other;
        // Callbacks are compared by reference, not by what they do.
        return value.equals(that.value) && onValueChange == that.onValueChange
                && java.util.Objects.equals(label, that.label) && java.util.Objects.equals(placeholder, that.placeholder)
                && java.util.Objects.equals(supportingText, that.supportingText) && enabled == that.enabled
                && readOnly == that.readOnly && singleLine == that.singleLine && minHeight == that.minHeight
                && onDone == that.onDone && color == that.color && fontSize == that.fontSize && bold == that.bold;
    }

    @Override
    public int hashCode() {
        // Every field hashed here is also compared by equals, so equal payloads always hash
        // equally.
        return java.util.Objects.hash(value, label, placeholder, enabled, singleLine);
    }

    @Override
    public String toString() {
        return "field(" + value + ")";
    }
}
