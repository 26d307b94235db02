package unnamed;

import kotlin.Unit;

/**
 * Restart blocks of three-argument composables, by kind: 12 the base currency screen, 15 the
 * settings screen. Each reruns its composable with the arguments and flags of the last pass.
 */
public final class RestartBlock implements Action2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    public RestartBlock(byte kind, int changed, Object first, Object second, Object third) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(this.changed | 1);
        if (this.kind == 12) {
            OnboardingContent.BaseCurrencyScreen((Navigator) this.first, (ActionCallback) this.second, (OnboardingViewModel) this.third, (ActionContext) composer, flags);
        } else {
            LanguageScreens.SettingsScreen((NavHostController) this.first, (SupportCallbacks) this.second, (SettingsViewModel) this.third, (ActionContext) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
