package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * gRPC's pick-first balancer: its subchannels, the one picked, and the state it reports for the
 * channel, which follows the health of the picked subchannel once that one is READY.
 */
public final class ChannelManager {
    public static final Logger logger = Logger.getLogger(ChannelManager.class.getName());

    public final List<SubchannelEntry> subchannels = new ArrayList<>();
    public final AddressPicker picker = new AddressPicker();
    public ConnectivityState balancingState = ConnectivityState.IDLE;
    public CallStatus balancingStatus = CallStatus.OK;

    /** Takes on the health of a READY subchannel; a failing health check keeps its status. */
    public final void updateState(SubchannelEntry entry) {
        if (entry.state != ConnectivityState.READY) {
            return;
        }
        HealthState health = entry.listener.healthStatus;
        if (health.state == ConnectivityState.READY || health.state == ConnectivityState.TRANSIENT_FAILURE
                || this.balancingState != ConnectivityState.TRANSIENT_FAILURE) {
            this.balancingState = health.state;
            this.balancingStatus = health.status;
        }
    }
}
