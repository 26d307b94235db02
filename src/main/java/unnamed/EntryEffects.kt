package unnamed

import kotlin.coroutines.Continuation

/** The entry form's wallet pager effect (22): the page shown is the wallet the entry goes to. */
class PageSync(private val target: Any?, private val pager: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) :
    SuspendAction2() {
    override suspend fun run(scope: Any?): Any? {
        val viewModel = target as TransactionEntryViewModel
        val state = pager as PagerState
        SnapshotFlows.snapshotFlow { state.currentPage }.collect { viewModel.selectWallet(it) }
        return Unit
    }
}

/** The entry form's focus effect (0): the amount field takes the focus when a new entry opens. */
class DeleteLambda(private val target: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) : SuspendAction2() {
    override suspend fun run(scope: Any?): Any? {
        (target as FocusRequester).requestFocus()
        return Unit
    }
}
