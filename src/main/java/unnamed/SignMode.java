package unnamed;

/** The sign an amount is written with: always plus, always minus; null writes a negative one's own. */
public enum SignMode {
    PLUS,
    MINUS
}
