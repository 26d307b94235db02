package unnamed;

/** Where the paywall's automatic launch sends its route: the nav controller, with its navOptions block first. */
public interface EventSink {
    void send(PaywallEvent options, Object route);
}
