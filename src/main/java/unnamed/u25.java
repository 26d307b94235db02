package unnamed;

/** Firestore's Util.repeatSequence under its minified name. */
public final class u25 {
    private u25() {
    }

    /** count copies of sequence joined by delimiter, as "?, ?, ?" for a query's placeholders. */
    public static String f(int count, CharSequence sequence, String delimiter) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(delimiter);
            }
            builder.append(sequence);
        }
        return builder.toString();
    }
}
