package unnamed;

/** The scope a TransformFunction is invoked in. */
public interface TransformScope {
}
