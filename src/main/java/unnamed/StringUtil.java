package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    /** Appends value then suffix and returns the built string. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
