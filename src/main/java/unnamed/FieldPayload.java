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

    @SuppressWarnings("unchecked")
    public FieldPayload(String value, Function1<?, ?> onValueChange, String label, String placeholder,
            String supportingText, boolean enabled, boolean readOnly, boolean singleLine, float minHeight,
            Function1<?, ?> onDone) {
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
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldPayload)) {
            return false;
        }
        FieldPayload that = (FieldPayload) other;
        return value.equals(that.value) && onValueChange == that.onValueChange
                && java.util.Objects.equals(label, that.label) && java.util.Objects.equals(placeholder, that.placeholder)
                && java.util.Objects.equals(supportingText, that.supportingText) && enabled == that.enabled
                && readOnly == that.readOnly && singleLine == that.singleLine && minHeight == that.minHeight
                && onDone == that.onDone;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, label, placeholder, enabled, singleLine);
    }

    @Override
    public String toString() {
        return "field(" + value + ")";
    }
}
