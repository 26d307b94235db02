/*
 * Collects one of three owner streams chosen by kind and passes each emission to an
 * ActiveStateCollector whose mode differs per stream. Kind 0 watches the account display name,
 * kind 1 the subscription state, and any other kind the non-null subscription value after a 1500
 * ms debounce. run suspends for as long as the chosen collect does.
 */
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
        when (kind) {
            0.toByte() -> {
                // Seeded with the current name, so an emission equal to it does not call
                // ActiveStateCollector.
                var lastName: String? = owner.authRepository.account.value?.displayName
                owner.authRepository.account
                    .map { it?.displayName }
                    .distinctUntilChanged()
                    .collect { name ->
                        if (name != lastName) {
                            // distinctUntilChanged already drops repeats, so this check only adds
                            // skipping a first emission equal to the seeded name; e.g. seeded
                            // "Ann" then "Ann" is ignored, "Bo" is forwarded.
                            lastName = name
                            ActiveStateCollector(owner, 1).emit(name)
                        }
                    }
            }
            1.toByte() -> owner.subscriptionSource.subscriptionState.collect { status ->
                ActiveStateCollector(owner, 0).emit(status)
            }
            else -> owner.subscriptionSource.subscription
                .filterNotNull()
                .debounce(1500L)
                .collect { subscriptions -> ActiveStateCollector(owner, 2).emit(subscriptions) }
        }
    }
}
