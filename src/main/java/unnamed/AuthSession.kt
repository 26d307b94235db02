package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import android.content.Context
import kotlinx.coroutines.tasks.await

/** A screen that signs in: its auth session, its one-off events and its state. */
interface AuthHolder {
    val session: AuthSession
    val events: UiEvents
    val uiState: MutableStateFlow<AuthState>
}

/** The auth repository a screen signs in through. */
class AuthSession(@JvmField val authRepository: AuthRepository)

/** The one-off events of a screen; send never waits (a missed event is dropped). */
class UiEvents {
    private val flow = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)
    val events: SharedFlow<UiEvent> = flow

    fun send(event: UiEvent) {
        flow.tryEmit(event)
    }
}

/** A screen's one-off events. */
sealed interface UiEvent {
    /** Sign-in finished. */
    object authCompleted : UiEvent
}

/**
 * A one-off signal in a screen state: a new one each time it fires, so repeats are told apart. An
 * action that failed signals its error (MessageError) instead.
 */
open class StateMarker

/**
 * A sign-in screen's state: busy while a call runs, signedIn set (anew) when a sign-in completes,
 * linking while Google is being linked, and whether a re-authentication is asked for.
 */
data class AuthState(
    @JvmField val busy: Boolean = false,
    @JvmField val signedIn: StateMarker? = null,
    @JvmField val linking: Boolean = false,
    @JvmField val reauthRequired: Boolean = false
) {
    companion object {
        /** copy with a mask: bit i set keeps state's value of the i-th field instead of the given one. */
        @JvmStatic
        fun copyDefault(state: AuthState, busy: Boolean, signedIn: StateMarker?, linking: Boolean, reauthRequired: Boolean, mask: Int) =
            AuthState(
                if (mask and 1 != 0) state.busy else busy,
                if (mask and 2 != 0) state.signedIn else signedIn,
                if (mask and 4 != 0) state.linking else linking,
                if (mask and 8 != 0) state.reauthRequired else reauthRequired
            )
    }
}

/** Signs in with the device's Google account, then completes the account (pending link, name, profile). */
class AuthCall(
    private val repository: AuthRepository,
    private val context: Context,
    completion: Completion<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val credential = repository.signInWithGoogle(context)
        val result = repository.requireAuth().signInWithCredential(credential).await()
        repository.reauthenticate(result.user!!)
        return result
    }
}

/** Links the device's Google account to the signed-in account; answers the link's result. */
class AuthContextCall(
    private val repository: AuthRepository,
    private val context: Context,
    completion: Completion<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val credential = repository.signInWithGoogle(context)
        val user = repository.requireAuth().currentUser ?: throw NotSignedInError()
        val result = user.linkWithCredential(credential).await()
        repository.reloadUser()
        return result
    }
}
