package unnamed;

/** Outlined string building and data-class hash steps. */
public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static String concat(String part1, Object value, String part2) {
        return part1 + value + part2;
    }

    public static StringBuilder startBuilder(String part1, Object value1, String part2, Object value2, String part3) {
        StringBuilder builder = new StringBuilder(part1);
        builder.append(value1);
        builder.append(part2);
        builder.append(value2);
        builder.append(part3);
        return builder;
    }

    /** (hash + value's hash) * multiplier */
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Sets the compound key hash of the current node through setter when inserting or when it changed. */
    public static void setKeyHash(int hash, ActionContext composer, kotlin.jvm.functions.Function2 setter, ActionContext applier) {
        hi0.q(hash, composer, setter, applier);
    }

    public static void setCompositionKey(int hash, ActionContext composer, kotlin.jvm.functions.Function2 setter,
            ActionContext applier) {
        hi0.q(hash, composer, setter, applier);
    }

    public static void setCompositeKey(int hash, ActionContext composer, kotlin.jvm.functions.Function2 setter,
            ActionContext applier) {
        hi0.q(hash, composer, setter, applier);
    }

    /** A PathBuilder that starts with moveTo(x, y). */
    public static PathBuilder pathBuilder(float x, float y) {
        return PathFactory.startPath(x, y);
    }

    /** The ordinals of an enum of count constants, for sizing a when-mapping table. */
    public static int[] ordinals(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
