/*
 * Forwards each scaffold argument unchanged and in order to Updater.a, adding no logic of its own.
 */
package unnamed;

/** Scaffold under the name LanguageScreens uses (see Updater.a). */
public final class ScaffoldComposable {
    private ScaffoldComposable() {
    }

    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, ActionContext composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so callers must encode them exactly as
        // Updater.a expects for this parameter list.
        Updater.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
                contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
