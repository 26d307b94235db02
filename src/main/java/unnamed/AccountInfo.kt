package unnamed

/** The signed-in account as AuthRepository publishes it; providers leave out "firebase". */
data class AccountInfo(
    val uid: String,
    val displayName: String?,
    val email: String?,
    val providers: List<String>
)
