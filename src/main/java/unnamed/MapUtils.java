package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    // map.getValue(key): throws NoSuchElementException for a missing key.
    public static Object valueFor(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    // pairs.toMap()
    public static <K, V> Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    // The initial capacity of a hash map that holds size entries without rehashing.
    public static int capacityFor(int size) {
        return MapsKt.mapCapacity(size);
    }
}
