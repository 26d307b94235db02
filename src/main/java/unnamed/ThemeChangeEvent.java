/*
 * Analytics event theme_change that carries the selected ThemeMode. Its parameters, equality, hash
 * code and string form all depend only on the theme.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ThemeChangeEvent extends AnalyticsEvent {
    public final ThemeMode theme;

    public ThemeChangeEvent(ThemeMode theme) {
        super("theme_change");
        this.theme = theme;
    }

    @Override
    public final Map getParameters() {
        // The only parameter is the enum constant's name, stored in an immutable single-entry map.
        return Collections.singletonMap("theme", this.theme.name());
    }

    @Override
    public final int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemeChangeEvent)) return false;
        ThemeChangeEvent otherEvent = (ThemeChangeEvent) obj;
        // Enum constants are compared by identity.
        return this.theme == otherEvent.theme;
    }

    @Override
    public final String toString() {
        return "ThemeChange(theme=" + this.theme + ")";
    }
}
