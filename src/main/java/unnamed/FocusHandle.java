package unnamed;

/** FocusRequester under the name OnboardingContent and TransactionEditComposable use. */
public class FocusHandle extends FocusRequester {
}
