package unnamed;

/** Modifier.Node: one node of a modifier chain. */
public abstract class NodeBase {
}
