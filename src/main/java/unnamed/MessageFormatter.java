package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** prefix + value + middle + limit, e.g. "Index:5, Size:3". */
    public static String format(int limit, int value, byte kind, String prefix, String middle) {
        return prefix + value + middle + limit;
    }
}
