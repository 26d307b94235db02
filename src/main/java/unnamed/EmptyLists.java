/*
 * Exposes Kotlin's read-only empty list singleton through a static field.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    /** Kotlin's empty list. */
    public static final List instance = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
