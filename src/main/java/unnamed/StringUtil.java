package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
