package unnamed;

import android.os.Looper;

/** MainThreadId: the id of the main looper's thread (SnapshotThreadLocal keeps its value in a field). */
public final class MainThreadId {
    public static final long a = Looper.getMainLooper().getThread().getId();

    private MainThreadId() {
    }
}
