package unnamed;

/** The key a MissingKey is about. */
public interface KeyType {
}
