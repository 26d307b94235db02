package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Analytics event "deep_link_join": a join link opened, whether signed in and by which scheme. */
public final class DeepLinkEvent extends AnalyticsEvent {
    public final boolean signedIn;
    public final DeepLinkScheme scheme;

    public DeepLinkEvent(boolean signedIn, DeepLinkScheme scheme) {
        super("deep_link_join");
        this.signedIn = signedIn;
        this.scheme = scheme;
    }

    @Override
    public Map getParameters() {
        Map params = new LinkedHashMap();
        params.put("signed_in", AnalyticsEvent.boolValue(signedIn));
        params.put("scheme", scheme.name().toLowerCase(java.util.Locale.ROOT));
        return params;
    }
}
