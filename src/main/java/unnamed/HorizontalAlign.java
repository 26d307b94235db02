package unnamed;

/** Alignment.Horizontal under the name OnboardingContent uses. */
public interface HorizontalAlign extends HorizontalAlignment, TextShape {
}
