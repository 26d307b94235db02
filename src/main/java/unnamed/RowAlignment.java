package unnamed;

/** Alignment.Vertical under the name PaywallContent uses. */
public interface RowAlignment extends VerticalAlignment {
}
