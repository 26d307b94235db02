package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executor Firebase Auth's backend calls run on. */
public final class AuthBackendExecutor implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public final void execute(Runnable command) {
        this.executor.execute(command);
    }
}
