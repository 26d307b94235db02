package unnamed;

/** ComposeUiNode.Companion, read before a node is started. */
public final class td0 {
    public static final td0 j = new td0();

    private td0() {
    }
}
