package unnamed;

/** The layout-node factory under the name PaywallContent uses. */
public interface ComposerCallbackSet extends NodeFactory {
}
