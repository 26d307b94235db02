package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PairMaps {
    private PairMaps() {
    }

    /** mapOf(pairs) */
    public static <K, V> Map<K, V> toMap(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
