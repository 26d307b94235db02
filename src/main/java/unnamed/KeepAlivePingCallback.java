package unnamed;

/** The keepalive's ping callback: a failed ping shuts the transport down. */
public final class KeepAlivePingCallback {
    public final KeepAlivePinger pinger;

    public KeepAlivePingCallback(KeepAlivePinger pinger) {
        this.pinger = pinger;
    }

    public final void onSuccess(long roundTripNanos) {
    }

    public final void onFailure(Throwable cause) {
        this.pinger.transport.shutdownNow(CallStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
    }
}
