package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** listOf(elements): a list over the given elements. */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Throws ArithmeticException when an index of forEachIndexed and kin overflows. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
