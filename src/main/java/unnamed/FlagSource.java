package unnamed;

/** Where the measurement library's flags are made. */
public final class FlagSource {
    public static final FlagStore provider = new FlagStore();

    private FlagSource() {
    }
}
