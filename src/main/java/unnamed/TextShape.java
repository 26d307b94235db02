package unnamed;

/** Alignment.Horizontal under the name PaywallContent uses. */
public interface TextShape extends HorizontalAlignment {
}
