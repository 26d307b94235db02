package unnamed;

import java.util.HashMap;
import java.util.Map;

/** FCM's topic sync: the pending operations by topic (a), each dropped once it completes. */
public final class lv3 {
    public final Map<String, Object> a = new HashMap<>();
}
