package unnamed;

/** TraversableNode: a node found by its traverse key (getDefaultValue). */
public interface FocusTarget {
    Object getDefaultValue();
}
