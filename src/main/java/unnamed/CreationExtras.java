package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** CreationExtras: values handed to a view-model factory, by key. */
public class CreationExtras {
    public final LinkedHashMap<Object, Object> extras = new LinkedHashMap<>();

    public CreationExtras(Map<Object, Object> initial) {
        extras.putAll(initial);
    }

    public final Object get(Object key) {
        return extras.get(key);
    }
}
