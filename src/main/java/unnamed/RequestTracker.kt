package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's network state: whether a network with internet is up, as NetworkWatcher reports it. */
class RequestTracker {
    @JvmField
    val online = MutableStateFlow(true)
}
