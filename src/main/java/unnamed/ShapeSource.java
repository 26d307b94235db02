package unnamed;

/** A shape to clip by. */
public interface ShapeSource {
}
