package unnamed;

import kotlin.jvm.functions.Function1;

/** A row of text that opens something (onClick) with a switch at its end (onChange gets the new state). */
public final class OptionRow {
    private OptionRow() {
    }

    @SuppressWarnings("unchecked")
    public static void show(String text, ActionCallback onClick, Callback2 onChange, OptionConfig config, ActionContext composer,
            int changed) {
        composer.startReplaceGroup(-1062291394);
        Modifier row = ClickModifiers.clickable(LayoutKit.paddingXY(SizeModifiers.fillWidth, 16f, 8f), config.enabled, null,
                new Role(0), onClick, 0);
        ComposeUi.row(composer, row, Arrangement.Start, BiasAlignment.CenterVertically, c -> {
            ComposeUi.text(c, text, RowWeights.INSTANCE.weight(xq2.a, 1f, true), null);
            ComposeUi.checkable(c, TogglePayload.SWITCH, config.checked, (Function1<?, ?>) onChange, null, config.enabled);
        });
        composer.endReplaceGroup();
    }
}
