package unnamed;

/** A view model's one-flag state: whether its work has been done. */
public final class Flag {
    public final boolean value;

    public Flag(boolean value) {
        this.value = value;
    }
}
