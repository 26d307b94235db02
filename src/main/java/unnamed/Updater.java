package unnamed;

import kotlin.jvm.functions.Function2;

/** Updater for the node of the current node group. */
public final class Updater {
    private Updater() {
    }

    /** Updater.set: applies setter to the node when inserting or when value changed since the last pass. */
    public static void l(Function2 setter, ActionContext composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content):
     * see ComposeContainers.scaffold.
     */
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            Object content, ActionContext composer, int changed, int defaults) {
        ComposeContainers.scaffold(composer, modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                containerColor, content);
    }

    /** Sets the compound key hash of the current node when inserting or when it changed. */
    public static void k(ActionContext composer) {
        hi0.q((int) composer.compoundKeyHash, composer, in2.w, composer);
    }
}
