package unnamed;

/** Alignment (both axes) under the name ContentRenderer uses. */
public interface Alignment extends py, AlignmentKey {
}
