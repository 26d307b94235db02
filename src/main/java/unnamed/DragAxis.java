package unnamed;

/** The axis a reorderable list's items are dragged along. */
public enum DragAxis {
    VERTICAL,
    HORIZONTAL
}
