/*
 * Holds a stage's named values behind a read-only view. Equality and hash follow that map, so
 * equal maps give equal Options.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** A stage's options (InternalOptions): named proto values. */
public final class Options {
    public final Map<String, Value> values;

    public Options(Map<String, Value> values) {
        // This is a view of the caller's map, not a copy.
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Options && ((Options) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
