package unnamed;

/** The node setters as OnboardingContent spells them; its instance is the Empty marker. */
public final class SharedSlots extends UiConstants {
    public static final ad0 setKeyHash = in2.w;

    SharedSlots() {
    }
}
