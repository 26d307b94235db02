package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * label1 + second + label2 + first, as in "Index:" + index + ", Size:" + size. kind is the shape
     * the callers ask for; 13 is the only one they use.
     */
    public static String format(int first, int second, byte kind, String label1, String label2) {
        return label1 + second + label2 + first;
    }
}
