package unnamed;

/** Alignment.Vertical under the name OnboardingContent and ScreenLambda use. */
public interface VerticalAlign extends VerticalAlignment, RowAlignment {
}
