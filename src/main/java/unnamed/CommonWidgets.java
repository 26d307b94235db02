package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's text button under the name LambdaDispatcher uses (see Material.textButton). */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    public static void textButton(String text, Function0<?> onClick, Modifier modifier, long color, boolean enabled,
            ActionContext composer, int changed, int defaults) {
        Material.textButton(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** The app's title bar (see ComposeContainers.titleBar). */
    public static void topBar(String title, Modifier modifier, Function0<?> onBack, Object navigationIcon, Object actions,
            long containerColor, boolean centered, ActionContext composer, int changed, int defaults) {
        ComposeContainers.titleBar(composer, title, modifier, onBack, navigationIcon, actions, containerColor, centered);
    }
}
