package unnamed;

import java.util.Locale;

/** BCP 47 language tags of locales. */
public final class LocaleTags {
    private LocaleTags() {
    }

    public static String toTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
