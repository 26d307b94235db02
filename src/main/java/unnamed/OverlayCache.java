package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The local view of each document with pending writes: its value and the batch that wrote it last. */
public final class OverlayCache {
    public final Map<Object, Object> values = new HashMap<>();
    public final Map<Object, Integer> batchIds = new HashMap<>();

    public final void save(Object key, Object value, int batchId) {
        this.values.put(key, value);
        this.batchIds.put(key, batchId);
    }

    public final void remove(Object key) {
        this.values.remove(key);
        this.batchIds.remove(key);
    }

    /** Drops the overlays that batch wrote. */
    public final void removeForBatch(int batchId) {
        Iterator<Map.Entry<Object, Integer>> iterator = this.batchIds.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Object, Integer> entry = iterator.next();
            if (entry.getValue() == batchId) {
                this.values.remove(entry.getKey());
                iterator.remove();
            }
        }
    }
}
