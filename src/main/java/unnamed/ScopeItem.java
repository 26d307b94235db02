package unnamed;

/** A value some merged lambdas receive and ignore. */
public final class ScopeItem {
}
