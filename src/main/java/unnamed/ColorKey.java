package unnamed;

/** Arrangement.Vertical under the name PaywallContent uses. */
public interface ColorKey extends VerticalArrangement {
}
