/*
 * Analytics event named shared_budget_mute that carries whether a shared budget is muted. Equality
 * and hashing depend on that flag alone.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SharedBudgetMuteEvent extends AnalyticsEvent {
    public final boolean muted;

    public SharedBudgetMuteEvent(boolean muted) {
        super("shared_budget_mute");
        this.muted = muted;
    }

    @Override
    public final Map params() {
        // The single muted entry goes into an immutable singleton map.
        Map map = Collections.singletonMap("muted", AnalyticsEvent.boolValue(muted));
        map.getClass();
        return map;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharedBudgetMuteEvent)) {
            return false;
        }
        var thisObj = (SharedBudgetMuteEvent) o;
        return this.muted == thisObj.muted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.muted);
    }

    @Override
    public final String toString() {
        // The text form uses the name SharedBudgetMute, not the event name.
        return "SharedBudgetMute(muted=" + this.muted + ")";
    }
}
