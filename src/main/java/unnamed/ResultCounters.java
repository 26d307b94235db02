package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** How many results succeeded and how many failed. */
public final class ResultCounters {
    public final AtomicLong successCount = new AtomicLong();
    public final AtomicLong failureCount = new AtomicLong();
}
