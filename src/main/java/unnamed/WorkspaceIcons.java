package unnamed;

/** The paywall's Filled.WorkspacePremium icon, built on first use. */
public final class WorkspaceIcons {
    public static VectorIcon workspacePremium;

    private WorkspaceIcons() {
    }

    /** A failure as an action's result reports it: its message, or its class name when it has none. */
    public static String describe(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }
}
