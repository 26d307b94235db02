package unnamed;

/** A node that receives focus events; isDismissible tells whether it may be skipped. */
public interface FocusEventModifierNode {
    void handleEvent(FocusEvent event);

    /** Modifier.Node.shouldAutoInvalidate: true unless the node says otherwise. */
    default boolean isDismissible() {
        return true;
    }
}
