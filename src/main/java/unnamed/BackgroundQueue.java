package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

/** Firestore's BackgroundQueue: runs tasks on background threads; a() waits until all are done. */
public final class BackgroundQueue {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Semaphore completed = new Semaphore(0);
    private int pending;

    /** Runs task in the background. */
    public final void b(Runnable task) {
        this.pending++;
        EXECUTOR.execute(() -> {
            try {
                task.run();
            } finally {
                this.completed.release();
            }
        });
    }

    /** Waits for every task run so far. */
    public final void a() {
        try {
            this.completed.acquire(this.pending);
            this.pending = 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw CommonUtils.fail("Interrupted while draining the background queue");
        }
    }
}
