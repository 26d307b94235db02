package unnamed;

/** NavController under the name the paywall action navigates with. */
public class AppNavigator extends Navigator implements EventSink {
    public AppNavigator(Object startRoute) {
        super(startRoute);
    }

    /** navigate(route) { options }, with the options first as the paywall action passes them. */
    public final void navigate(NavigationOptions options, Object route) {
        navigate(route, options.build());
    }

    /** The paywall's automatic launch: navigate(route) with its navOptions block. */
    @Override
    public final void send(PaywallEvent options, Object route) {
        navigate(route, options.build());
    }
}
