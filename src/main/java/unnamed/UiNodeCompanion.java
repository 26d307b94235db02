package unnamed;

/** ComposeUiNode.Companion (ComposeUiNodeCompanion.j) under the name ContentRenderer uses. */
public final class UiNodeCompanion {
    public static final ComposeUiNodeCompanion instance = ComposeUiNodeCompanion.j;

    private UiNodeCompanion() {
    }
}
