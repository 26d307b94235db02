package unnamed;

/** Alignment (both axes) under the name PaywallContent uses. */
public interface AlignmentKey extends py {
}
