package unnamed;

/** Whether a formatted amount shows its sign: always, or never. */
public enum SignMode {
    ALWAYS,
    NEVER
}
