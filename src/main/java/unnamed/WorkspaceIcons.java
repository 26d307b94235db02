package unnamed;

/** The paywall's Filled.WorkspacePremium icon, built on first use. */
public final class WorkspaceIcons {
    public static VectorIcon workspacePremium;

    private WorkspaceIcons() {
    }
}
