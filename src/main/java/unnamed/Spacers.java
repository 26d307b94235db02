package unnamed;

/** Spacer under the names OnboardingContent and PaywallContent use. */
public final class Spacers {
    private Spacers() {
    }

    public static void place(ActionContext composer, Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    public static void spacer(ActionContext composer, Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }
}
