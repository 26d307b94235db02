package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect(pager) { snapshotFlow { pager.currentPage }.collect { ... } }: the transfer form's
 * wallet pagers tell the view model the wallet shown (kind 0 the from wallet, kind 1 the to wallet).
 */
class PageSyncEffect(
    private val viewModel: TransferViewModel,
    private val pager: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : bl1 {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = ::sync
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun sync() {
        (pager as PagerState).currentPageFlow.collect { page ->
            if (kind.toInt() == 0) viewModel.selectFrom(page) else viewModel.selectTo(page)
        }
    }
}
