package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * gRPC's keepalive of a transport. state: 1 idle, 2 ping scheduled, 3 ping delayed, 4 ping sent,
 * 5 idle with a ping sent, 6 disconnected.
 */
public final class KeepAliveManager {
    public final ScheduledExecutorService scheduler;
    public final KeepAlivePinger pinger;
    public final ElapsedTimer stopwatch = new ElapsedTimer().start();
    public final long keepAliveTimeoutNanos;
    public final Runnable shutdownTask = new KeepAliveTask(this, (byte) 0);
    public final Runnable sendPingTask = new KeepAliveTask(this, (byte) 1);
    public int state = 1;
    public ScheduledFuture<?> pingFuture;
    public ScheduledFuture<?> shutdownFuture;
    /** Stopwatch time at which the next ping is due. */
    public long nextKeepaliveNanos;

    public KeepAliveManager(KeepAlivePinger pinger, ScheduledExecutorService scheduler, long keepAliveTimeoutNanos) {
        this.pinger = pinger;
        this.scheduler = scheduler;
        this.keepAliveTimeoutNanos = keepAliveTimeoutNanos;
    }
}
