package unnamed;

/** Arrangement.Horizontal. */
public interface HorizontalArrangement {
}
