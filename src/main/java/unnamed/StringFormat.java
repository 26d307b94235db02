package unnamed;

/** Small string templates. */
public final class StringFormat {
    private StringFormat() {
    }

    /** The number between prefix and suffix, for example 12 with "-" and "%" gives "-12%". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
