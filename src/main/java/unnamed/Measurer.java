package unnamed;

import java.util.HashMap;

/** The composition-local map of a group: the values provided above it, by local. */
public class Measurer extends CompositionLocals implements LocalMap, LocalsMap, LocalValues, LocalValueMap {
    final HashMap<CompositionLocal, Object> values;

    Measurer(HashMap<CompositionLocal, Object> values) {
        this.values = values;
    }

    /** The provided value of local, else its default. */
    public final Object get(CompositionLocal local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.defaultValue();
    }

    /** A new map: this one with values in place of theirs. */
    public final PersistentCompositionLocalMap plus(ProvidedValue[] provided) {
        HashMap<CompositionLocal, Object> next = new HashMap<>(values);
        for (ProvidedValue v : provided) {
            next.put(v.local, v.value);
        }
        return new PersistentCompositionLocalMap(next);
    }
}
