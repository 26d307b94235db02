/*
 * Extension coroutines for an account view model and a text selection state. One deletes the
 * account, tracks the outcome as an event, and writes a deletion state into the state flow.
 * Another refreshes the account and then the budgets, and the last re-applies a pending selection.
 */
package unnamed

internal suspend fun AccountViewModel.AuthRefreshCoroutine0() {
    val stateFlow = state
    val tracker = events
    val budgetController = controller
    // Any exception from deleteAccount is tracked as FAILED and then rethrown, so the state flow
    // is left untouched.
    val result = try {
        budgetController.budgetSource.deleteAccount()
    } catch (exception: Exception) {
        tracker.track(AccountEvent(AccountEventResult.FAILED))
        throw exception
    }
    // Any result other than AccountDeletionSucceeded is reported as REAUTH_REQUIRED.
    tracker.track(
        AccountEvent(
            if (result == AccountDeletionSucceeded) AccountEventResult.SUCCESS else AccountEventResult.REAUTH_REQUIRED
        )
    )
    when (result) {
        AccountDeletionSucceeded -> {
            // onAccountDeleted runs before the state becomes DeletionCompleted.
            budgetController.onAccountDeleted()
            // Retry until the state is replaced without a concurrent change
            do {
                val value = stateFlow.value
            } while (!stateFlow.compareAndSet(value, value.copy(deletionState = DeletionCompleted)))
        }
        is AccountDeletionFailed -> {
            // The failure's code and message are copied into DeletionError.
            do {
                val value = stateFlow.value
            } while (!stateFlow.compareAndSet(value, value.copy(deletionState = DeletionError(result.code, result.message))))
        }
    }
}

internal suspend fun AccountViewModel.AuthRefreshCoroutine1() {
    // The budget refresh starts only after the account refresh returns.
    controller.refreshAccount(true)
    controller.refreshBudgets(true)
}

internal suspend fun TextSelectionState.AuthRefreshCoroutine2() {
    prepare()
    val selection = pendingSelection()
    if (selection != null) {
        val (text, range) = selection
        val handler = selectionHandler
        if (handler != null) {
            handler.applySelection(text, range)
        }
    }
    // This is set even when nothing is pending or there is no handler, so restoration counts as
    // done either way.
    selectionRestored = true
}
