package unnamed;

/** Modifier.focusRequester under the name OnboardingContent uses. */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static UiModifier focusRequester(Modifier modifier, FocusRequester requester) {
        return ComposeContainers.focusRequester(modifier, requester);
    }
}
