package unnamed;

import kotlin.Unit;

/** The node setters as OnboardingContent spells them; its instance is the Empty marker. */
public final class SharedSlots extends UiConstants {
    public static final NodeSetter<LayoutNode, Object, Unit> setKeyHash = in2.w;

    SharedSlots() {
    }
}
