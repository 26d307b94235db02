/*
 * Wraps a HashMap from composition locals to values in Measurer; EMPTY is one shared instance over
 * an empty map.
 */
package unnamed;

import java.util.HashMap;

/** The composition-local map. */
public final class PersistentCompositionLocalMap extends Measurer {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());

    PersistentCompositionLocalMap(HashMap<CompositionLocal, Object> values) {
        super(values);
    }
}
