package unnamed;

/** Data transport's Priority of an event. */
public enum yi3 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
