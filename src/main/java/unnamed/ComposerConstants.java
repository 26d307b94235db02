package unnamed;

/** The layout node factory under the names the inlined layouts use. */
public final class ComposerConstants {
    public static final NodeFactory NODE_KEY = v62.g0;
    public static final NodeFactory nodeFactory = v62.g0;

    private ComposerConstants() {
    }
}
