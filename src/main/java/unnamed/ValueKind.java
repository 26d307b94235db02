package unnamed;

/** The kind of value a FieldSpec describes. */
public enum ValueKind {
    PRIMARY
}
