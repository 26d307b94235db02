package unnamed

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ControllerJob(
    private val owner: BudgetSyncRepository,
    private val kind: Byte,
) {
    @OptIn(FlowPreview::class)
    suspend fun run() {
        // Each kind collects one flow until cancelled. Kinds other than 0 and 1 drop null
        // subscriptions and pass on only values left unchanged for 1500 ms.
        when (kind) {
            0.toByte() -> {
                // Seeded with the current name, so an emission equal to it does not call
                // onDisplayNameChanged.
                var lastName: String? = owner.accountRepository.userState.value?.displayName
                owner.accountRepository.userState
                    .map { it?.displayName }
                    .distinctUntilChanged()
                    .collect { name ->
                        if (name != lastName) {
                            lastName = name
                            owner.onDisplayNameChanged(name)
                        }
                    }
            }
            1.toByte() -> owner.statusRepository.statusState.collect { status ->
                owner.onStatusChanged(status)
            }
            else -> owner.subscriptionRepository.subscriptionSource
                .filterNotNull()
                .debounce(1500L)
                .collect { subscriptions -> owner.onSubscriptionsChanged(subscriptions) }
        }
    }
}
