package unnamed;

/** A prepared statement as a resource that a block uses and then closes. */
public interface DbCursor extends AutoCloseable {
}
