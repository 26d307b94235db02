package unnamed

/** What AuthRepository.deleteAccount ends in. */
sealed class DeleteAccountResult {
    object Deleted : DeleteAccountResult()

    /** The backend wants a recent sign-in with this provider first. */
    data class ReauthRequired(val provider: String, val email: String?) : DeleteAccountResult()
}
