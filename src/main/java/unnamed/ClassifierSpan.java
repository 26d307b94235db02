package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** A classification kept for reuse: its entity tag, and the last result under a lock. */
public final class ClassifierSpan implements ClassifierSource {
    public final Object tag;
    public final Mutex mutex = MutexKt.Mutex(false);
    public final SnapshotMutableState<ClassificationResult> lastResult = SnapshotStates.mutableStateOf(null);

    public ClassifierSpan(Object tag) {
        this.tag = tag;
    }
}
