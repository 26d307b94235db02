/*
 * Tracks one outstanding ping and the callbacks registered for it, each with the executor it must
 * be notified on. Completion is guarded by the object's monitor, so only the first outcome is
 * recorded.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/** An HTTP/2 ping in flight and the callbacks waiting for it (grpc-okhttp's Http2Ping). */
public final class PendingPing {
    public static final Logger LOGGER = Logger.getLogger(PendingPing.class.getName());

    public final long data;
    public final ElapsedTimer stopwatch;
    /**
     * Insertion order is kept, so callbacks are dispatched in the order they were added.
     */
    public final Map<KeepAlivePingCallback, Executor> callbacks = new LinkedHashMap<>();
    public boolean completed;
    public TransportException failure;
    public long roundTripNanos;

    public PendingPing(long data, ElapsedTimer stopwatch) {
        this.data = data;
        this.stopwatch = stopwatch;
    }

    /** The ping failed: each waiting callback hears it. */
    public final void failed(TransportException failure) {
        Map<KeepAlivePingCallback, Executor> waiting;
        synchronized (this) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.failure = failure;
            // Copying and clearing under the lock lets the callbacks run afterwards without
            // holding the monitor.
            waiting = new LinkedHashMap<>(this.callbacks);
            this.callbacks.clear();
        }
        for (Map.Entry<KeepAlivePingCallback, Executor> entry : waiting.entrySet()) {
            try {
                entry.getValue().execute(new PingNotifier(entry.getKey(), failure));
            } catch (Throwable th) {
                LOGGER.log(Level.SEVERE, "Failed to execute PingCallback", th);
            }
        }
    }
}
