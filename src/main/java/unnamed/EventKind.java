package unnamed;

/** The kinds of prompt event a KindEvent records. */
public enum EventKind {
    INTERVAL
}
