/*
 * Renders a column holding one clickable radio row per string in list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** A single-choice list: a radio row per item, the selected one checked; a tap gives onSelect the item. */
public final class Pickers {
    private Pickers() {
    }

    public static void render(List list, String selected, Action1 onSelect, ActionContext composer, int changed) {
        // Must be paired with endReplaceGroup below to keep the composer's groups balanced.
        composer.startReplaceGroup(-1572004534);
        ComposeUi.column(composer, SizeKt.a, Arrangement.Top, BiasAlignment.Start, col -> {
            for (Object item : list) {
                // Items are cast to String, so any other element throws ClassCastException.
                String text = (String) item;
                Action0 onClick = () -> onSelect.invoke(text);
                ComposeUi.row(col, SizeKt.a.then(new ClickableElement(true, null, 0, onClick))
                        .then(new PaddingElement(16f, 8f, 16f, 8f, true)), Arrangement.Start, BiasAlignment.CenterVertically, row -> {
                    // Checked by equals, so every duplicate equal to selected is checked; the
                    // button and the whole row share one onClick.
                    ComposeUi.radioButton(row, text.equals(selected), onClick, null, true);
                    ComposeUi.text(row, text, null, null);
                });
            }
        });
        composer.endReplaceGroup();
    }
}
