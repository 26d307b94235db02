package unnamed;

/**
 * The navOptions { } block the paywall's automatic launch navigates with (kind 20): single top,
 * like the paywall action's (NavigationOptions kind 19), so a second launch doesn't stack another.
 */
public final class PaywallEvent {
    public final byte kind;

    public PaywallEvent(byte kind) {
        this.kind = kind;
    }

    public NavOptions build() {
        return new NavOptions(true, false, -1, false, false, -1, -1);
    }
}
