package unnamed;

import android.content.Context;

import java.util.Locale;

/** The composition's locale: the first of its context's configuration (LocalConfiguration's locales[0]). */
public final class LocaleHelpers {
    private LocaleHelpers() {
    }

    public static Locale currentLocale(ActionContext composer) {
        Context context = (Context) composer.consume(ComposeHostView.LocalContext);
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
