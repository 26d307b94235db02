package unnamed;

/**
 * The initial values the screens remember, by kind: 4 the onboarding page count, 5 the starting
 * balance's amount text (empty), 6 its minus sign (off), 18 the settings menu's expanded flag (off),
 * 19 the language search text (empty).
 */
public final class InitialValues implements ActionCallback {
    public final byte kind;

    public InitialValues(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return OnboardingContent.pages.size();
            case 5:
            case 19:
                return States.mutableValueOf("");
            default:
                return States.mutableValueOf(Boolean.FALSE);
        }
    }
}
