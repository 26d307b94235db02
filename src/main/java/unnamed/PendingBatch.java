package unnamed;

import java.util.HashSet;
import java.util.Map;

/** A batch of local writes not yet acknowledged by the backend: document key to the value written. */
public final class PendingBatch {
    public final int batchId;
    public final Map<Object, Object> writes;

    public PendingBatch(int batchId, Map<Object, Object> writes) {
        this.batchId = batchId;
        this.writes = writes;
    }

    /** The keys of the documents this batch writes. */
    public final HashSet keys() {
        return new HashSet(this.writes.keySet());
    }
}
