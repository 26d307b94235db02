package unnamed

/** A member's role in a shared budget, stored upper-case ("owner" on the server is OWNER). */
enum class MemberRole {
    OWNER,
    EDITOR,
    VIEWER
}
