/*
 * Holds one shared composable lambda that draws the 24 by 24 close icon, so each icon button using
 * it gets the same instance.
 */
package unnamed;

/** Contents of icon buttons: the close icon. */
public final class ButtonContents {
    public static final ComposableWrapper close = new ComposableWrapper(-1920357411, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                ComposeUi.image((ActionContext) c, MaterialIcons.close(), null, SizeElement.size(24f, 24f), 0L);
                return kotlin.Unit.INSTANCE;
            });

    private ButtonContents() {
    }
}
