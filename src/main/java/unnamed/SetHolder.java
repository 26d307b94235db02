/*
 * Wraps a Set as a ValueSet, keeping the given reference.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements ValueSet {
    public final Set values;

    public SetHolder(Set values) {
        this.values = values;
    }
}
