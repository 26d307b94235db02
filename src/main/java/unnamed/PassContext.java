package unnamed;

/** The parent a layout pass measures a node in. */
public interface PassContext {
}
