/*
 * Holds one shared, immutable, empty map from alignment lines to positions.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** No alignment lines. */
public final class EmptyAlignments {
    public static final Map<Object, Integer> EMPTY = Collections.emptyMap();

    private EmptyAlignments() {
    }
}
