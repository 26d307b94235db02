package unnamed;

/** FocusState as an event: whether the node or one of its children has focus. */
public final class FocusEvent {
    public final boolean isFocused;
    public final boolean hasFocus;

    public FocusEvent(boolean isFocused, boolean hasFocus) {
        this.isFocused = isFocused;
        this.hasFocus = hasFocus;
    }
}
