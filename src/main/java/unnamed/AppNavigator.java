package unnamed;

/** NavController under the name the paywall action navigates with. */
public class AppNavigator extends Navigator {
    public AppNavigator(Object startRoute) {
        super(startRoute);
    }
}
