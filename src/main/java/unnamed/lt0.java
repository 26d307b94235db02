package unnamed;

/** DelegatableNode under its minified name: a modifier node that may hand work to others. */
public interface lt0 {
}
