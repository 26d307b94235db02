package unnamed;

/** A budget's kind: the user's own, or shared with other members. */
public enum WorkspaceType {
    PERSONAL,
    SHARED
}
