package unnamed

/** Why a shared-budget sync call failed; a Firestore error code or failure is turned into one of these. */
open class SyncFailure(message: String) : Exception(message)

/** The budget (or the record's scope) is gone from the server. */
class ScopeGoneError(message: String) : SyncFailure(message)

/** Reading is refused: the user is no longer a member. */
class AccessDeniedError(message: String) : SyncFailure(message)

/** Writing is refused: a viewer, or no premium. */
class WriteForbiddenError(message: String) : SyncFailure(message)

class UnauthenticatedError(message: String) : SyncFailure(message)

class SyncNetworkException(message: String) : SyncFailure(message)

/** A budget's sync was not run. */
class SyncSkippedException(message: String) : SyncFailure(message)

// BudgetSyncRepository's names for them.
typealias BudgetNotFoundException = ScopeGoneError
typealias MembershipRevokedException = AccessDeniedError
typealias WriteForbiddenException = WriteForbiddenError

// A Firestore call's failure, as runChecked names it.
typealias StoreException = com.google.firebase.firestore.FirebaseFirestoreException
