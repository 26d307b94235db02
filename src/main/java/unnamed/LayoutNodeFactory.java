package unnamed;

/** The layout-node factory under the name TransactionEditComposable uses. */
public interface LayoutNodeFactory extends NodeFactory {
}
