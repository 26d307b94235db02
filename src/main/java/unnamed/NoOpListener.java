/*
 * Focus event node whose handleEvent ignores every event.
 */
package unnamed;

public final class NoOpListener extends UiNode implements FocusEventModifierNode {
    @Override
    public final void handleEvent(FocusEvent event) {

    }
}
