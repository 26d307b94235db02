/*
 * Records an analytics event named share whose parameters give the source and target enum names in
 * lowercase.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

/** The app was shared: from where, to what. */
public final class ShareEvent extends AnalyticsEvent {
    public final EventSource source;
    public final EventTarget target;

    public ShareEvent(EventSource source, EventTarget target) {
        super("share");
        this.source = source;
        this.target = target;
    }

    @Override
    public final Map params() {
        // Locale.ROOT keeps the lowercased names the same whatever the device's locale.
        return MapBuilder.mapOf(new Pair("source", source.name().toLowerCase(java.util.Locale.ROOT)),
                new Pair("target", target.name().toLowerCase(java.util.Locale.ROOT)));
    }
}
