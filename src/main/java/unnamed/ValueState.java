package unnamed;

/** State as OnboardingContent names it. */
public interface ValueState<T> extends StateHolder<T> {
}
