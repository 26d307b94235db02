package unnamed;

/** The content block a subcomposition root composes. */
public interface ScopeBlock {
}
