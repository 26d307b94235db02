package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class JobFactory {
    private JobFactory() {
    }

    // kotlinx.coroutines' SupervisorJob(): a child's failure does not cancel the others.
    public static CompletableJob supervisor() {
        return SupervisorKt.SupervisorJob(null);
    }
}
