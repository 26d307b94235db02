package unnamed;

import kotlin.jvm.functions.Function0;

/** Spacer and SegmentedButton under the names TransactionEditComposable and others use; coerceIn. */
public final class Spacer {
    private Spacer() {
    }

    /** Spacer(modifier). */
    public static void Spacer(ActionContext composer, Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    public static void place(ActionContext composer, Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    public static void add(ActionContext composer, Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    /**
     * SegmentedButton(selected, onClick, shape, modifier, enabled, colors, border, icon, label) in
     * a SingleChoiceSegmentedButtonRow: a clickable row marked selected or not, showing its label
     * (default bits: 4 modifier, 5 enabled).
     */
    public static void option(RowScope scope, boolean selected, Function0<?> onClick, Object shape, Modifier modifier,
            boolean enabled, Object colors, Object border, Object interactionSource, Object icon, Object label,
            ActionContext composer, int changed, int defaults) {
        boolean isEnabled = ComposeUi.isDefault(defaults, 5) || enabled;
        Modifier m = (Modifier) (modifier == null ? xq2.a : modifier);
        m = scope.weight(m, 1f, true).then(new ClickableElement(isEnabled, null, 3, onClick))
                .then(new PaddingElement(12f, 8f, 12f, 8f, true));
        composer.startReplaceGroup(-1237522893);
        ComposeUi.row(composer, m, Arrangement.Center, BiasAlignment.CenterVertically, c -> {
            ComposeUi.radioButton(c, selected, null, null, isEnabled);
            ComposeUi.invoke(label, c);
        });
        composer.endReplaceGroup();
    }

    /** value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }
}
