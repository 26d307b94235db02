package unnamed;

/** A slot's value held through a reference (a remembered value's holder). */
public final class ValueRef {
    public final Object value;

    public ValueRef(Object value) {
        this.value = value;
    }
}
