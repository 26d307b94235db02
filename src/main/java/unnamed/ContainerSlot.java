package unnamed;

/** A slot composable a box shows over its content; onDismiss takes it away. */
public interface ContainerSlot {
    void render(ActionCallback onDismiss, ActionContext composer, int changed);
}
