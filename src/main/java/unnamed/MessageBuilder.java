package unnamed;

/** Outlined require(...) failures whose message is built from parts. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** Throws IllegalArgumentException(prefix + value + suffix). */
    public static void failAround(String value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** Throws IllegalArgumentException(part1 + value1 + part2 + value2 + part3). */
    public static void failJoined(String part1, String value1, String part2, String value2, String part3) {
        throw new IllegalArgumentException(part1 + value1 + part2 + value2 + part3);
    }
}
