package unnamed;

/** A bottom sheet's state: what it shows (its content's input). */
public final class SheetState {
    public final Object value;

    public SheetState(Object value) {
        this.value = value;
    }
}
