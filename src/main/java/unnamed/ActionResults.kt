package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Does the work of an action screen by id. */
interface ActionRepository {
    suspend fun process(id: String)
}

/** An action screen's view model: its repository, and the events its screen receives. */
interface ActionViewModel {
    val repository: ActionRepository
    val events: SendChannel<Any>
}

/** The action screen's plain events. */
enum class ActionEvent {
    DONE
}

/** What an action was asked for (passed back with its result). */
interface ActionRequest

/** The action ran and answered yes. */
data class ActionSucceeded(val request: ActionRequest)

/** The action ran and answered no: not a failure. */
data class ActionDeclined(val request: ActionRequest)

/** The action threw; message describes the error. */
data class ActionFailed(val request: ActionRequest, val message: String)
