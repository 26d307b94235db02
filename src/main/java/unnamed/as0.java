package unnamed;

/** The layout-node factory under its minified name. */
public interface as0 extends NodeFactory {
}
