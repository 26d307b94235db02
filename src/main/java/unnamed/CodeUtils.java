package unnamed;

/** Small arithmetic steps shared by generated hashCode and size code. */
public final class CodeUtils {
    private CodeUtils() {
    }

    /** One step of a generated hashCode: (hash + the string's hash) times factor. */
    public static int hashString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** One step of a generated hashCode: (hash + the boolean's hash) times factor. */
    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The size of a fixed-width proto field: its tag as a varint, then size bytes, added to total. */
    public static int sumFixedFieldSize(int tag, int size, int total) {
        int tagSize = (tag & ~0x7F) == 0 ? 1 : (tag & ~0x3FFF) == 0 ? 2 : (tag & ~0x1FFFFF) == 0 ? 3 : (tag & ~0xFFFFFFF) == 0 ? 4 : 5;
        return tagSize + size + total;
    }
}
