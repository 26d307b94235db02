package unnamed;

/** Data-class hash steps: (hash + field's hash) * multiplier. */
public final class CodeUtils {
    private CodeUtils() {
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
