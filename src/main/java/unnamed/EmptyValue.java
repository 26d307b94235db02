package unnamed;

/** The value a lookup gives where there is none. */
public enum EmptyValue {
    INSTANCE
}
