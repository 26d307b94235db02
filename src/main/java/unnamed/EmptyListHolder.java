/*
 * Caches Kotlin's shared, read-only empty list in a static field for Java callers.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyListHolder {
    /** Kotlin's empty list. */
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
