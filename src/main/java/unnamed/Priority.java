package unnamed;

/** Data transport's Priority of an event. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
