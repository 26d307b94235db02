package unnamed;

/** The sign a formatted amount gets: a plus, or the minus sign. */
public enum SignMode {
    PLUS,
    MINUS
}
