package unnamed;

import kotlin.jvm.functions.Function0;

/** stringResource and rememberSaveable as the screens spell them. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, ActionContext composer) {
        return tb3.m(id, composer);
    }

    public static String stringResource(int id, Object[] args, ActionContext composer) {
        return tb3.n(id, args, composer);
    }

    public static String get(int id, ActionContext composer) {
        return tb3.m(id, composer);
    }

    public static String string(int id, ActionContext composer) {
        return tb3.m(id, composer);
    }

    public static String text(int id, ActionContext composer) {
        return tb3.m(id, composer);
    }

    public static String format(int id, Object[] args, ActionContext composer) {
        return tb3.n(id, args, composer);
    }

    public static String formattedText(int id, Object[] args, ActionContext composer) {
        return tb3.n(id, args, composer);
    }

    /** rememberSaveable(inputs, init): the value is kept across passes while inputs stay equal. */
    public static Object rememberSaveable(Object[] inputs, Function0<?> init, ActionContext composer, int changed) {
        return tb3.h(inputs, init, composer, changed);
    }

    public static Object rememberState(Object[] inputs, Function0<?> init, ActionContext composer, int changed) {
        return tb3.h(inputs, init, composer, changed);
    }

    /** Box(modifier) { content() }: a container of one content. */
    public static void container(Modifier modifier, Object content, ActionContext composer, int changed) {
        ComposeUi.box(composer, modifier, BiasAlignment.TopStart, false, c -> ComposeUi.invoke(content, c));
    }

    /**
     * The semantics configuration an element sets (null when it sets none); with mergingEnabled
     * false it is the element's own, not merged with its descendants'.
     */
    public static NodeBuilder of(Object element, boolean mergingEnabled) {
        if (!(element instanceof SemanticsModifier)) {
            return null;
        }
        NodeBuilder config = ((SemanticsModifier) element).create();
        if (!mergingEnabled) {
            config.active = false;
        }
        return config;
    }
}
