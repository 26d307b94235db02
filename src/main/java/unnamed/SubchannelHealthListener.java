/*
 * Stores health updates for one subchannel and asks its ChannelManager to recompute state when
 * that subchannel is the one currently picked. Health starts as the IDLE state.
 */
package unnamed;

import java.util.logging.Level;

public final class SubchannelHealthListener implements HealthListener {
    public SubchannelEntry subchannel;
    public HealthState healthStatus;
    public final ChannelManager channelManager;

    public SubchannelHealthListener(ChannelManager channelManager) {
        this.channelManager = channelManager;
        this.healthStatus = HealthState.forState(ConnectivityState.IDLE);
    }

    @Override
    public final void onHealthStatusChange(HealthState status) {
        ChannelManager.logger.log(Level.FINE,
                "Received health status {0} for subchannel {1}",
                new Object[]{status, subchannel.address});
        healthStatus = status;
        ChannelManager cm = channelManager;
        // Only the listener belonging to the entry at the picker's chosen index triggers
        // updateState; updates for other subchannels are just stored.
        if (cm.picker.isPicked() && ((SubchannelEntry) cm.subchannels.get(cm.picker.pickedIndex())).listener == this) {
            cm.updateState(subchannel);
        }
    }
}
