package unnamed;

/** A child's shape to clip by. */
public interface ChildShape {
}
