package unnamed;

/** A field's spec: the kind of its value and its number. */
public final class FieldSpec {
    public final ValueKind kind;
    public final int number;

    public FieldSpec(ValueKind kind, int number) {
        this.kind = kind;
        this.number = number;
    }
}
