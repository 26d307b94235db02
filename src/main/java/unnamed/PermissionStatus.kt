package unnamed

/** Whether a runtime permission (notifications) is granted. */
enum class PermissionStatus {
    GRANTED,
    DENIED
}
