package unnamed;

/** Why the entry screen cannot save: the amount is missing, zero or not a number. */
public enum EntryError {
    INVALID_NUMBER
}
