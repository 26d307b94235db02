package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    // set - elements
    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }
}
