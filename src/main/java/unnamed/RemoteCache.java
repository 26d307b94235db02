package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The documents as last read from the backend, by key. */
public final class RemoteCache {
    public final Map<Object, Object> documents = new HashMap<>();

    /** Each key with its document, null where none is cached. */
    public final Map<Object, Object> getAll(Set keys) {
        Map<Object, Object> result = new HashMap<>();
        for (Object key : keys) {
            result.put(key, this.documents.get(key));
        }
        return result;
    }
}
