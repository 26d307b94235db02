/*
 * Focus modifier node that passes each focus event to its callback unless the focused flag is set,
 * and asks to be invalidated automatically.
 */
package unnamed;

public final class FocusableNode extends Node implements FocusTarget, FocusEventModifierNode {
    public FocusCallback callback;
    public boolean focused;

    @Override
    public final void handleEvent(FocusEvent focusEvent) {
        if (!this.focused) {
            this.callback.invoke(focusEvent);
        }
    }

    @Override
    public final Object getDefaultValue() {
        return Defaults.NODE_KEY;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }
}
