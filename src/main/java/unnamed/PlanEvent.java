package unnamed;

import java.util.Collections;
import java.util.Map;

/** Event "paywall_open": the paywall was shown, with what opened it (none when unknown). */
public final class PlanEvent extends AnalyticsEvent {
    public final PaywallSource source;

    public PlanEvent(PaywallSource source) {
        super("paywall_open");
        this.source = source;
    }

    @Override
    public Map getParameters() {
        return Collections.singletonMap("source", source == null ? "none" : source.name().toLowerCase(java.util.Locale.ROOT));
    }

    @Override
    public String toString() {
        return "Plan(source=" + source + ")";
    }
}
