package unnamed;

/** A scroll orientation. */
public enum Axis {
    Vertical,
    Horizontal
}
