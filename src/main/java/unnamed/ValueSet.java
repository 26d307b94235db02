package unnamed;

/** A value made of a set of values. */
public interface ValueSet {
}
