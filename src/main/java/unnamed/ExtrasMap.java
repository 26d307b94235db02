package unnamed;

import java.util.Collections;

/** MutableCreationExtras: a copy of other extras that can take more. */
public final class ExtrasMap extends ModelExtras {
    public ExtrasMap() {
        super(Collections.emptyMap());
    }

    public ExtrasMap(CreationExtras initial) {
        super(initial.extras);
    }

    public final void set(Object key, Object value) {
        extras.put(key, value);
    }
}
