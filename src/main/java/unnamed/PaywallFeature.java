package unnamed;

/** A paywall feature row: its icon (first) and its text's string resource (second). */
public final class PaywallFeature {
    public final Object first;
    public final Object second;

    public PaywallFeature(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
