package unnamed;

/** Arrangement.Horizontal under the name PaywallContent uses. */
public interface ShapeKey extends HorizontalArrangement {
}
