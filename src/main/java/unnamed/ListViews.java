/*
 * Renders a page's items as a lazy list on the given state, one padded text row per item, wrapped
 * in a replace group with a fixed key so that recomposition can match it.
 */
package unnamed;

/** A page's lines in a lazy list (LazyColumn on listState). */
public final class ListViews {
    private ListViews() {
    }

    public static void render(PageModel page, ListState listState, ListOptions options, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1572004533);
        ComposeContainers.lazyList(composer, options.modifier, listState, null, true, null, null, true,
                (kotlin.jvm.functions.Function1<Object, Object>) scopeObj -> {
                    LazyListScope scope = (LazyListScope) scopeObj;
                    // The item count is taken from page.items, and each row looks up its text by
                    // index in the same list, so the two must agree.
                    scope.items(page.items.size(), null, null, (item, index, c, flags) -> {
                        ComposeUi.text((ActionContext) c, page.items.get((Integer) index),
                                new PaddingElement(16f, 12f, 16f, 12f, true), null);
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                });
        // Closes the group opened above, so the composer's group nesting stays balanced.
        composer.endReplaceGroup();
    }
}
