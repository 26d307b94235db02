package unnamed;

import java.util.concurrent.Executor;

/**
 * FullyDrawnReporter: reports the activity fully drawn (the action) through the executor that
 * waits for the next draw.
 */
public final class ResultFlow {
    public final Executor executor;
    public final ActionCallback reportFullyDrawn;

    public ResultFlow(Executor executor, ActionCallback reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
