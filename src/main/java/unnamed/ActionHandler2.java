package unnamed;

/** A node that receives focus events; isDismissible tells whether it may be skipped. */
public interface ActionHandler2 {
    void handleEvent(FocusEvent event);

    boolean isDismissible();
}
