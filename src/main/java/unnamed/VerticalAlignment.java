package unnamed;

/** Alignment.Vertical. */
public interface VerticalAlignment {
}
