package unnamed;

/** ComposeUiNode.Companion (td0.j) under the names some screens read before starting a node. */
public final class ComposerInternal {
    public static final td0 companion = td0.j;
    public static final td0 INSTANCE = td0.j;
    public static final td0 logger = td0.j;

    private ComposerInternal() {
    }
}
