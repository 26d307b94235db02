/*
 * Runs one of two keep-alive steps chosen by caseId, both reading and updating the shared
 * KeepAliveManager under its monitor. Case 0 moves the manager to state 6 and shuts the transport
 * down as unavailable. Any other caseId handles the ping timer: in state 2 it arms the shutdown
 * timeout and sends a ping, and in state 3 it reschedules itself. Ping results reach a
 * KeepAlivePingCallback either at once or when the outstanding ping completes.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class KeepAliveTask implements Runnable {
    public final byte caseId;
    public final KeepAliveManager manager;

    public KeepAliveTask(KeepAliveManager manager, byte caseId) {
        this.caseId = caseId;
        this.manager = manager;
    }

    @Override
    public final void run() {
        byte caseId0 = this.caseId;
        boolean closed = true;
        KeepAliveManager keepAliveManager = this.manager;
        switch (caseId0) {
            case 0:
                synchronized (keepAliveManager) {
                    // Only a run that finds a state other than 6 sets it and shuts down; a
                    // repeated run that finds 6 already set skips the shutdown.
                    if (keepAliveManager.state != 6) {
                        keepAliveManager.state = 6;
                    } else {
                        closed = false;
                    }
                }
                if (closed) {
                    ((HttpClientTransport) keepAliveManager.pinger.transport).shutdownNow(CallStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
                }
                return;
            default:
                boolean sendPing;
                synchronized (keepAliveManager) {
                    // The ping future that scheduled this run has fired, so it is cleared before
                    // deciding whether to send a ping or reschedule.
                    keepAliveManager.pingFuture = null;
                    int state = keepAliveManager.state;
                    if (state == 2) {
                        keepAliveManager.state = 4;
                        // Moving from 2 to 4 arms shutdownTask to run keepAliveTimeoutNanos from
                        // now; the ping itself is written after the monitor is released.
                        keepAliveManager.shutdownFuture = keepAliveManager.scheduler.schedule(keepAliveManager.shutdownTask, keepAliveManager.keepAliveTimeoutNanos, TimeUnit.NANOSECONDS);
                        sendPing = true;
                    } else {
                        if (state == 3) {
                            ScheduledExecutorService scheduler = keepAliveManager.scheduler;
                            // The delay is the time left until nextKeepaliveNanos by the
                            // stopwatch, e.g. a 30 s target with 12 s elapsed schedules the ping
                            // in 18 s, and the state returns to 2.
                            keepAliveManager.pingFuture = scheduler.schedule(keepAliveManager.sendPingTask, keepAliveManager.nextKeepaliveNanos - keepAliveManager.stopwatch.elapsedNanos(), TimeUnit.NANOSECONDS);
                            keepAliveManager.state = 2;
                        }
                        sendPing = false;
                    }
                }
                if (sendPing) {
                    KeepAlivePinger pinger = keepAliveManager.pinger;
                    HttpClientTransport transport = (HttpClientTransport) pinger.transport;
                    KeepAlivePingCallback callback = new KeepAlivePingCallback(pinger);
                    DirectExecutor executor = DirectExecutor.INSTANCE;
                    PendingPing ping;
                    synchronized (transport.lock) {
                        // The transport must already have a frame writer; checkState fails
                        // otherwise.
                        Checks.checkState(transport.frameWriter != null);
                        // A stopped transport writes nothing; the callback gets the transport's
                        // ping failure through the direct executor, and an exception from running
                        // it is logged rather than thrown.
                        if (transport.stopped) {
                            TransportException failure = transport.getPingFailure();
                            Logger logger = PendingPing.LOGGER;
                            PingNotifier failedNotifier = new PingNotifier(callback, failure);
                            try {
                                executor.execute(failedNotifier);
                            } catch (Throwable th) {
                                PendingPing.LOGGER.log(Level.SEVERE, "Failed to execute PingCallback", th);
                            }
                            return;
                        }
                        ping = transport.outstandingPing;
                        long data;
                        boolean writePing;
                        // A ping already in flight is shared: no new frame is written and this
                        // callback joins it below.
                        if (ping != null) {
                            data = 0L;
                            writePing = false;
                        } else {
                            // New pings carry a random 64-bit payload and a started timer; the
                            // payload goes out as two ints, the high half by unsigned shift and
                            // the low half by truncation, e.g. 0x0000000500000007 gives 5 and 7.
                            data = transport.random.nextLong();
                            ElapsedTimer stopwatch = (ElapsedTimer) transport.stopwatchSupplier.get();
                            stopwatch.start();
                            ping = transport.outstandingPing = new PendingPing(data, stopwatch);
                            transport.transportTracer.getClass();
                            writePing = true;
                        }
                        if (writePing) {
                            transport.frameWriter.ping((int) (data >>> 32), (int) data, false);
                        }
                    }
                    PingNotifier notifier;
                    // Locking the ping keeps registration and completion from racing: an
                    // unfinished ping stores the callback with its executor for later, and a
                    // finished one yields a notifier with its failure or round-trip time.
                    synchronized (ping) {
                        if (!ping.completed) {
                            ping.callbacks.put(callback, executor);
                            return;
                        }
                        TransportException failure = ping.failure;
                        if (failure != null) {
                            notifier = new PingNotifier(callback, failure);
                        } else {
                            long roundTripNanos = ping.roundTripNanos;
                            notifier = new PingNotifier(callback, roundTripNanos);
                        }
                    }
                    // As on the stopped path, a failure to run the notifier is logged at SEVERE
                    // and not rethrown.
                    try {
                        executor.execute(notifier);
                    } catch (Throwable th2) {
                        PendingPing.LOGGER.log(Level.SEVERE, "Failed to execute PingCallback", th2);
                    }
                }
                return;
        }
    }
}
