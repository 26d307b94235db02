package unnamed;

/** SemanticsPropertyReceiver: what a semantics block writes its properties to. */
public interface PropertyScope {
    void set(PropertyKey key, Object value);
}
