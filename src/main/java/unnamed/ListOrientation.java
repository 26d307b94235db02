package unnamed;

/** Orientation of a lazy list's layout (its layoutInfo.orientation). */
public enum ListOrientation {
    VERTICAL,
    HORIZONTAL
}
