/*
 * Holds two composable lambdas, each drawing one 24 by 24 image with no content description and no
 * tint. The first draws a check icon and the second the filled search icon, fetched by name.
 */
package unnamed;

/** Contents of icon buttons: the primary action's (check) icon and the search icon. */
public final class IconContents {
    public static final ComposableWrapper primaryIcon = new ComposableWrapper(-1920357412, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                // A null description gives the image no accessibility text, and 0L means no tint.
                ComposeUi.image((ActionContext) c, MaterialIcons.check(), null, SizeElement.size(24f, 24f), 0L);
                return kotlin.Unit.INSTANCE;
            });

    public static final ComposableWrapper search = new ComposableWrapper(-1920357414, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                ComposeUi.image((ActionContext) c, MaterialIcons.build("Filled.Search"), null, SizeElement.size(24f, 24f), 0L);
                return kotlin.Unit.INSTANCE;
            });

    private IconContents() {
    }
}
