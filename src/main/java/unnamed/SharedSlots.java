package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The node setters as OnboardingContent spells them; its instance is the Empty marker. */
public final class SharedSlots extends UiConstants {
    public static final Function2<LayoutNode, Object, Unit> setKeyHash = in2.w;

    SharedSlots() {
    }
}
