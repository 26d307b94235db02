package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Listeners kept by key: l reads a key's list, n stores it. */
public final class bu2 {
    private final Map<String, List<Object>> listeners = new HashMap<>();

    public final synchronized List<Object> l(String key) {
        return this.listeners.get(key);
    }

    public final synchronized void n(String key, List<Object> list) {
        this.listeners.put(key, list);
    }
}
