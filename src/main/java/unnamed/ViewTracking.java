package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's per-view map of the property animators it made. */
public final class ViewTracking {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewTracking() {
    }
}
