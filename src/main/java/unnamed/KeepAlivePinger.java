package unnamed;

/** Sends the keepalive's pings over a client transport. */
public final class KeepAlivePinger {
    public final HttpClientTransport transport;

    public KeepAlivePinger(HttpClientTransport transport) {
        this.transport = transport;
    }
}
