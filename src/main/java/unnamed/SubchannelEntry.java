package unnamed;

import java.net.SocketAddress;

/** One subchannel of the pick-first balancer: its address, its connectivity state and its health listener. */
public final class SubchannelEntry {
    public final SocketAddress address;
    public final SubchannelHealthListener listener;
    public ConnectivityState state = ConnectivityState.IDLE;

    public SubchannelEntry(SocketAddress address, SubchannelHealthListener listener) {
        this.address = address;
        this.listener = listener;
        listener.subchannel = this;
    }
}
