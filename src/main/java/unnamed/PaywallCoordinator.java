package unnamed;

/** Opens the paywall's destinations: a screen for a time, or one with a token or plan data. */
public interface PaywallCoordinator {
    void showScreen(Destination destination, Long time);

    void openScreen(Destination destination, String data);

    void openDefault(Destination destination);
}
