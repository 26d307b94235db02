package unnamed;

/** Alignment.Horizontal. */
public interface HorizontalAlignment {
}
