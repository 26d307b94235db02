package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class CommonUtils {
    private static final boolean ONLY_FIPS = false;

    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSpace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** (hash + value's hash) * multiplier */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + value's hash, 0 for null) * multiplier */
    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + value's hash, 0 for null) * multiplier */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Tink's AlgorithmFipsCompatibility.isCompatible: 1 is an algorithm outside FIPS, 2 one that
     * needs BoringCrypto's FIPS module. Both pass unless Tink is held to FIPS only, which needs a
     * FIPS build of Tink or setFipsRestricted(); neither is part of this app.
     */
    public static boolean isFipsCompatible(int compatibility) {
        return !ONLY_FIPS;
    }

    /** A broken internal assertion. */
    public static AssertionError fail(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }

    /** Filled.Check */
    public static VectorIcon checkIcon() {
        return MaterialIcons.check();
    }

    /** The share icon button's content. */
    public static final ComposableWrapper secondaryIcon = new ComposableWrapper(-1920357413, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                ComposeUi.image((ActionContext) c, MaterialIcons.build("Filled.Share"), null, SizeElement.size(24f, 24f), 0L);
                return kotlin.Unit.INSTANCE;
            });
}
