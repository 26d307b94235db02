package unnamed;

import kotlin.jvm.functions.Function0;

/** The amount's plus/minus toggle: shows the sign the amount has, a tap switches it. */
public final class StepperHelpers {
    private StepperHelpers() {
    }

    public static void signToggle(int changed, Function0<?> onToggle, ActionContext composer, Modifier modifier, boolean negative) {
        composer.startReplaceGroup(-1547206321);
        Material.textButton(negative ? "\u2212" : "+", onToggle, modifier, 0L, true, composer, 0, 24);
        composer.endReplaceGroup();
    }
}
