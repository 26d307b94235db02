package unnamed;

/** ComposeUiNode.Companion (ComposeUiNodeCompanion.j) under the names some screens read before starting a node. */
public final class ComposerInternal {
    public static final ComposeUiNodeCompanion companion = ComposeUiNodeCompanion.j;
    public static final ComposeUiNodeCompanion INSTANCE = ComposeUiNodeCompanion.j;
    public static final ComposeUiNodeCompanion logger = ComposeUiNodeCompanion.j;

    private ComposerInternal() {
    }
}
