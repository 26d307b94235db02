package unnamed;

/** MutableState as OnboardingContent names it. */
public interface MutableValue<T> extends MutableStateHolder<T>, ValueState<T> {
}
