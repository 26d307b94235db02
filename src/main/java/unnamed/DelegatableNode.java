package unnamed;

/** DelegatableNode: a modifier node that may hand work to others. */
public interface DelegatableNode {
}
