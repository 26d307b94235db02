package unnamed;

import android.os.LocaleList;

/** The locales the system prefers, first the current one. */
public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static LocaleList current() {
        return LocaleList.getDefault();
    }
}
