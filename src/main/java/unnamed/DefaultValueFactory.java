package unnamed;

import java.util.Collections;

/**
 * Default values: kind 10 is the transaction rows' ItemStyle when none is provided (no names, no
 * user); kind 11 the transactions tab's saved "searching" flag, false at first.
 */
public final class DefaultValueFactory implements lk1 {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            return new ItemStyle(Collections.emptyMap(), null);
        }
        return SnapshotStates.mutableStateOf(Boolean.FALSE);
    }
}
