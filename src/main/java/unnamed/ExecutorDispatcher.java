/*
 * Runs submitted tasks one after another. Each task is wrapped so that when it finishes, even by
 * throwing, the next queued task is handed to the underlying executor. At most one task is with
 * that executor at any time.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in order, on the given executor (Room's TransactionExecutor). */
public final class ExecutorDispatcher implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // The chain is only started when idle; otherwise the running task's finally block picks up
        // this task.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
