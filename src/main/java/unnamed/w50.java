package unnamed;

/** Minified icon cache: p is Filled.ArrowUpward, built on first use. */
public final class w50 {
    public static vt1 p;

    private w50() {
    }
}
