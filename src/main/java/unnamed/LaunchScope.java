package unnamed;

/** CoroutineScope as OnboardingContent and SwitchLambda name the composition's scope. */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
