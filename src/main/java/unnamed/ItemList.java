/*
 * Renders a column inside a replace group: the title with 16 by 8 padding, one text per item
 * through String.valueOf, then the caller's content.
 */
package unnamed;

import java.util.List;

/** A titled list: the title, each item's text, then the content under them. */
public final class ItemList {
    private ItemList() {
    }

    public static void render(List items, Modifier modifier, String title, Object content, ActionContext composer,
            int changed) {
        composer.startReplaceGroup(1893302127);
        ComposeUi.column(composer, modifier, Arrangement.Top, BiasAlignment.Start, c -> {
            ComposeUi.text(c, title, LayoutKit.paddingXY(xq2.a, 16f, 8f), null);
            for (Object item : items) {
                // String.valueOf turns a null item into the text "null", not an error.
                ComposeUi.text(c, String.valueOf(item), LayoutKit.paddingXY(xq2.a, 16f, 4f), null);
            }
            ComposeUi.invoke(content, c);
        });
        composer.endReplaceGroup();
    }
}
