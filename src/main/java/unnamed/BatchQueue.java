package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** The queue of pending write batches, in batch id order. */
public final class BatchQueue {
    public final TreeMap<Integer, PendingBatch> batches = new TreeMap<>();

    /** The batch with this id, or null. */
    public final PendingBatch lookup(int batchId) {
        return this.batches.get(batchId);
    }

    public final void remove(PendingBatch batch) {
        this.batches.remove(batch.batchId);
    }

    /** Every batch must sit under its own id. */
    public final void verifyState() {
        for (Map.Entry<Integer, PendingBatch> entry : this.batches.entrySet()) {
            if (entry.getKey() != entry.getValue().batchId) {
                throw FunctionErrors.fail("Batch %d is queued under id %d", entry.getValue().batchId, entry.getKey());
            }
        }
    }
}
