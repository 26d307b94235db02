package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf under the callers' names, and an immutable-map builder (Guava's ImmutableMap.Builder). */
public final class MapBuilder {
    private final ArrayList<Object[]> entries;

    /** kind is the shape the callers ask for; 5, the builder, is the only one they use. */
    public MapBuilder(int expectedSize, byte kind) {
        this.entries = new ArrayList<>(expectedSize);
    }

    /** mapOf(pairs) */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(pairs) */
    public static Map toMap(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public MapBuilder put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        this.entries.add(new Object[]{key, value});
        return this;
    }

    /** The entries in the order put; a repeated key fails when throwIfDuplicateKeys, else the last value wins. */
    public Map build(boolean throwIfDuplicateKeys) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(this.entries.size()));
        for (Object[] entry : this.entries) {
            Object previous = map.put(entry[0], entry[1]);
            if (previous != null && throwIfDuplicateKeys) {
                throw new IllegalArgumentException("Multiple entries with same key: " + entry[0] + "=" + previous + " and " + entry[0] + "=" + entry[1]);
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
