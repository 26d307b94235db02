package unnamed;

/** ComposeUiNode.Companion, read before a node is started. */
public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeCompanion j = new ComposeUiNodeCompanion();

    private ComposeUiNodeCompanion() {
    }
}
