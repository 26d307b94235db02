package unnamed;

/** ComposeUiNode.Companion (td0.j) under the name ContentRenderer uses. */
public final class UiNodeCompanion {
    public static final td0 instance = td0.j;

    private UiNodeCompanion() {
    }
}
