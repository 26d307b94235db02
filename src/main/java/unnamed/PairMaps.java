package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PairMaps {
    private PairMaps() {
    }

    /** mapOf(pairs), for pairs of texts (a record's fields) */
    public static Map<String, String> toMap(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
