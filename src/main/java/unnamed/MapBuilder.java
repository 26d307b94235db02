package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapBuilder {
    private MapBuilder() {
    }

    /** mapOf(pairs) */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(pairs) */
    public static Map toMap(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
