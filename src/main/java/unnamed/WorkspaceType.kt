package unnamed

/** A budget's kind, as stored in the budget table's type column. */
enum class WorkspaceType {
    PERSONAL,
    SHARED
}
