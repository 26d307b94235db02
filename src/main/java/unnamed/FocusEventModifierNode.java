package unnamed;

/** A node that receives focus events. */
public interface FocusEventModifierNode {
    void handleEvent(FocusEvent event);

    /** Modifier.Node.shouldAutoInvalidate: true unless the node says otherwise. */
    default boolean shouldAutoInvalidate() {
        return true;
    }
}
