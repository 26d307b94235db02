package unnamed;

import java.util.Random;
import java.util.function.Supplier;

/** The client side of one HTTP/2 connection, as far as its pings and its shutdown go (grpc-okhttp's transport). */
public final class HttpClientTransport {
    public final Object lock = new Object();
    public final Random random = new Random();
    public final Supplier<ElapsedTimer> stopwatchSupplier = ElapsedTimer::new;
    /** Counts the transport's traffic; kept for the calls that report to it. */
    public final Object transportTracer = new Object();
    public FrameWriter frameWriter;
    public PendingPing outstandingPing;
    public boolean stopped;
    private CallStatus goAwayStatus;

    public HttpClientTransport(FrameWriter frameWriter) {
        this.frameWriter = frameWriter;
    }

    /** Why a ping can no longer be sent. */
    public final TransportException getPingFailure() {
        synchronized (this.lock) {
            if (this.goAwayStatus != null) {
                return this.goAwayStatus.asException();
            }
            return CallStatus.UNAVAILABLE.withDescription("Connection closed").asException();
        }
    }

    /** Stops the transport at once; the ping in flight fails with the status. */
    public final void shutdownNow(CallStatus status) {
        PendingPing ping;
        synchronized (this.lock) {
            if (this.goAwayStatus == null) {
                this.goAwayStatus = status;
            }
            this.stopped = true;
            ping = this.outstandingPing;
            this.outstandingPing = null;
        }
        if (ping != null) {
            ping.failed(status.asException());
        }
    }
}
