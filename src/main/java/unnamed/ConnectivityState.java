package unnamed;

/** gRPC's connectivity states of a channel or subchannel. */
public enum ConnectivityState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
