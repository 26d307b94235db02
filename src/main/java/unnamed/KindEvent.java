/*
 * Logs prompt_shown with one parameter, kind, which is the constant's name lowercased in the root
 * locale so the device language does not alter it; for example, a name AB_C gives ab_c.
 */
package unnamed;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/** A prompt was shown, of its kind. */
public final class KindEvent extends AnalyticsEvent {
    public final EventKind kind;

    public KindEvent(EventKind kind) {
        super("prompt_shown");
        this.kind = kind;
    }

    @Override
    public Map getParameters() {
        return Collections.singletonMap("kind", kind.name().toLowerCase(Locale.ROOT));
    }
}
