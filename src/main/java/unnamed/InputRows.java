/*
 * Renders a row with a weighted text field and a check icon button, and keeps the typed text in
 * state that is remembered inside a replace group. Each edit first stores the new text and is then
 * passed on to onChange. Pressing the button gives onConfirm the current text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An input row: a text field that reports each edit to onChange, and a check button that gives onConfirm the text. */
public final class InputRows {
    private InputRows() {
    }

    @SuppressWarnings("unchecked")
    public static void render(Function1<?, ?> onChange, Modifier modifier, Function1<?, ?> onConfirm, ActionContext composer,
            int changed) {
        composer.startReplaceGroup(-1203315046);
        Object remembered = composer.rememberedValue();
        // The empty sentinel means nothing was remembered here yet, so the state is created once
        // with empty text and then reused on later recompositions.
        if (remembered == Sentinels.empty) {
            remembered = SnapshotStates.mutableStateOf("");
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState<String> text = (SnapshotMutableState<String>) remembered;
        Function1<Object, Object> onValueChange = value -> {
            text.setValue((String) value);
            return ((Function1<Object, Object>) onChange).invoke(value);
        };
        ComposeUi.row(composer, modifier, Arrangement.Start, BiasAlignment.CenterVertically, row -> {
            Material.textField(text.getValue(), onValueChange, RowWeights.INSTANCE.weight(xq2.a, 1f, true), null, null, null,
                    1, true, true, false, 0f, null, null, null, null, row, 0, 0, 0);
            ComposeUi.iconButton(row, () -> ((Function1<Object, Object>) onConfirm).invoke(text.getValue()), null, true,
                    IconContents.primaryIcon);
        });
        composer.endReplaceGroup();
    }
}
