package unnamed;

import java.util.concurrent.ExecutorService;

/** Firebase's DelegatingScheduledExecutorService: scheduled work runs on its delegate executor. */
public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
