/*
 * Keys per-thread snapshot values by the calling thread's id from Thread.getId.
 */
package unnamed;

/** currentThreadId(), for SnapshotThreadLocal. */
public final class sb3 {
    private sb3() {
    }

    public static long c() {
        return Thread.currentThread().getId();
    }
}
