package unnamed;

/** The direction of one leg of a transfer: out of its wallet or into it. */
public enum RecurrenceKind {
    OUT,
    IN
}
