package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Documents as the app sees them: the backend's, with the pending local writes laid over them. */
public final class DocumentsView {
    public final RemoteCache remoteCache;
    public final BatchQueue queue;
    public final OverlayCache overlays;

    public DocumentsView(RemoteCache remoteCache, BatchQueue queue, OverlayCache overlays) {
        this.remoteCache = remoteCache;
        this.queue = queue;
        this.overlays = overlays;
    }

    /** Works out again the overlay of each document from the batches still queued: the last write wins. */
    public final void saveOverlays(Map docs) {
        for (Object key : docs.keySet()) {
            this.overlays.remove(key);
            for (PendingBatch batch : this.queue.batches.values()) {
                if (batch.writes.containsKey(key)) {
                    this.overlays.save(key, batch.writes.get(key), batch.batchId);
                }
            }
        }
    }

    /** Each key with its overlay where there is one, else the backend's document. */
    public final Map<Object, Object> getDocuments(Set keys) {
        Map<Object, Object> result = new HashMap<>(this.remoteCache.getAll(keys));
        for (Object key : keys) {
            if (this.overlays.values.containsKey(key)) {
                result.put(key, this.overlays.values.get(key));
            }
        }
        return result;
    }
}
