package unnamed;

/** Play services' Preconditions.checkNotEmpty under its minified name. */
public final class o83 {
    private o83() {
    }

    public static String g(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
