/*
 * Exposes Kotlin's ArraysKt.asList to Java callers as one static helper.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ListSupport {
    private ListSupport() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
