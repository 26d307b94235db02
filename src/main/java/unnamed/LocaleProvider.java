package unnamed;

import android.os.LocaleList;

/** The locales the system prefers, first the current one. */
public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static LocaleList current() {
        return LocaleList.getDefault();
    }

    /** The app's locales (the configuration's), read by index. */
    public static AppLocales appLocales() {
        return new AppLocales(current());
    }

    /** A locale list read by index; past its end, null. */
    public static final class AppLocales {
        private final LocaleList list;

        AppLocales(LocaleList list) {
            this.list = list;
        }

        public java.util.Locale localeAt(int index) {
            return index < list.size() ? list.get(index) : null;
        }
    }
}
