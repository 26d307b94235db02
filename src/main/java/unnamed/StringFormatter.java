package unnamed;

/** Outlined string building and data-class hash steps. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String part1, Object value1, String part2, Object value2, String part3) {
        return builder(part1, value1, part2, value2, part3).toString();
    }

    public static StringBuilder builder(String part1, Object value1, String part2, Object value2, String part3) {
        StringBuilder builder = new StringBuilder(part1);
        builder.append(value1);
        builder.append(part2);
        builder.append(value2);
        builder.append(part3);
        return builder;
    }

    /** (hash + value) * multiplier */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value's hash) * multiplier */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The comparison modifier of a sort direction: 1 ascending, 2 descending. */
    public static int sign(int direction) {
        return direction == 2 ? -1 : 1;
    }

    /** The error for an auto migration the database still lacks, naming the first one. */
    public static IllegalStateException missingElementError(java.util.Iterator missing) {
        return new IllegalStateException("Missing auto migration: " + missing.next());
    }
}
