package unnamed;

/** Tink's OutputPrefixType: what a key puts before its output. */
public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
