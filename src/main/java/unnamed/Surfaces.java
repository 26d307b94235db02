package unnamed;

/** Material3 Surface under the name LambdaDispatcher uses. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Object shape, Object content, ActionContext composer, int changed) {
        ComposeUi.surface(composer, modifier, shape, 0L, null, content);
    }
}
