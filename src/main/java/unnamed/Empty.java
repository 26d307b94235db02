package unnamed;

/** The options of a sheet shown with none given. */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
