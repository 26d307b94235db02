package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/**
 * PagerState: the page a pager shows. The pager draws only its current page, so a scroll moves
 * straight to the page (offset fractions and animations have nothing to move).
 */
open class PagerState(initialPage: Int, pageCount: () -> Int) : rr0, PageState, WalletPagerState {
    private val page = SnapshotStates.mutableStateOf(initialPage)

    /** The page count lambda of the last pass (rememberPagerState updates it). */
    var pageCountProvider: () -> Int = pageCount

    val currentPage: Int
        get() = page.value

    val pageCount: Int
        get() = pageCountProvider()

    val settledPage: Int
        get() = page.value

    val targetPage: Int
        get() = page.value

    val currentPageOffsetFraction: Float
        get() = 0f

    override fun currentPage(): Int = page.value

    override fun k(): Int = page.value

    private val pages = kotlinx.coroutines.flow.MutableStateFlow(initialPage)

    /** The current page as it changes (what snapshotFlow { currentPage } gives). */
    val currentPageFlow: kotlinx.coroutines.flow.StateFlow<Int>
        get() = pages

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) = showPage(page)

    /** Moves straight to the page (a scroll, or a swipe on the pager). */
    fun showPage(page: Int) {
        val count = pageCount
        this.page.value = if (count <= 0) 0 else page.coerceIn(0, count - 1)
        pages.value = this.page.value
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) {
        scrollToPage(page, pageOffsetFraction)
    }

    companion object {
        /** scrollToPage$default as a compiled coroutine body calls it. */
        @JvmStatic
        fun scrollToPage(pager: PagerState, page: Int, completion: Continuation<*>): Any? =
            callSuspending(completion) { pager.scrollToPage(page) }
    }
}

/**
 * LazyListState: where a lazy list is scrolled. All items are composed in a scroll view; the
 * offset in px lives in [scroll], and scrollToItem asks the renderer to bring an item to the top.
 */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    val scroll = ScrollState(if (firstVisibleItemIndex == 0) firstVisibleItemScrollOffset else 0)
    private val index = SnapshotStates.mutableStateOf(firstVisibleItemIndex)

    /** The item the renderer is to scroll to (-1 when none is pending). */
    @JvmField
    var requestedIndex: Int = if (firstVisibleItemIndex > 0) firstVisibleItemIndex else -1

    val firstVisibleItemIndex: Int
        get() = index.value

    val firstVisibleItemScrollOffset: Int
        get() = if (index.value == 0) scroll.value else 0

    val isScrollInProgress: Boolean
        get() = false

    /** Records the first visible item the renderer saw after a scroll. */
    fun onFirstVisible(item: Int) {
        if (item != index.value) {
            index.value = item
        }
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.value = index
        if (index == 0) {
            requestedIndex = -1
            scroll.scrollTo(scrollOffset)
        } else {
            requestedIndex = index
            // A pass for the renderer to act on the request.
            scroll.scrollTo(scroll.value + 1)
        }
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        scrollToItem(index, scrollOffset)
    }
}

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

/** SnackbarData: the snackbar shown; its action or dismissal resumes showSnackbar. */
class SnackbarData internal constructor(
    val message: String,
    val actionLabel: String?,
    val withDismissAction: Boolean,
    val duration: SnackbarDuration,
    private val continuation: CancellableContinuation<SnackbarResult>,
) {
    fun performAction() {
        if (continuation.isActive) continuation.resumeWith(Result.success(SnackbarResult.ActionPerformed))
    }

    fun dismiss() {
        if (continuation.isActive) continuation.resumeWith(Result.success(SnackbarResult.Dismissed))
    }
}

/** SnackbarHostState: shows one snackbar at a time; showSnackbar waits until it goes. */
class SnackbarHostState {
    private val mutex = Mutex()
    private val current = SnapshotStates.mutableStateOf<SnackbarData?>(null)

    val currentSnackbarData: SnackbarData?
        get() = current.value

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = mutex.withLock {
        try {
            val millis = when (duration) {
                SnackbarDuration.Short -> 4000L
                SnackbarDuration.Long -> 10000L
                SnackbarDuration.Indefinite -> Long.MAX_VALUE
            }
            withTimeoutOrNull(millis) {
                suspendCancellableCoroutine { cont ->
                    current.value = SnackbarData(message, actionLabel, withDismissAction, duration, cont)
                }
            } ?: SnackbarResult.Dismissed
        } finally {
            current.value = null
        }
    }
}

/** DatePickerState: the picked day as UTC midnight millis (null before a pick). */
open class DatePickerState(initialSelectedDateMillis: Long?, initialDisplayedMonthMillis: Long?) : NumberSource {
    private val selected = SnapshotStates.mutableStateOf(initialSelectedDateMillis)

    var selectedDateMillis: Long?
        get() = selected.value
        set(value) {
            selected.value = value
        }

    private val month = SnapshotStates.mutableStateOf(initialDisplayedMonthMillis ?: initialSelectedDateMillis ?: System.currentTimeMillis())

    var displayedMonthMillis: Long
        get() = month.value
        set(value) {
            month.value = value
        }

    override fun value(): Long? = selected.value
}

/** DateRangePickerState: the picked start and end days (UTC midnight millis). */
open class DateRangePickerState(initialSelectedStartDateMillis: Long?, initialSelectedEndDateMillis: Long?) :
    DateRangeSource {
    private val start = SnapshotStates.mutableStateOf(initialSelectedStartDateMillis)
    private val end = SnapshotStates.mutableStateOf(initialSelectedEndDateMillis)

    val selectedStartDateMillis: Long?
        get() = start.value

    val selectedEndDateMillis: Long?
        get() = end.value

    var displayedMonthMillis: Long =
        initialSelectedStartDateMillis ?: System.currentTimeMillis()

    /** A tap on a day: it starts a new range, or ends the open one (restarting it when earlier). */
    fun pick(day: Long) {
        val from = start.value
        if (from == null || end.value != null || day < from) {
            start.value = day
            end.value = null
        } else {
            end.value = day
        }
    }

    fun setSelection(startDateMillis: Long?, endDateMillis: Long?) {
        start.value = startDateMillis
        end.value = endDateMillis
    }

    override fun startMillis(): Long? = start.value

    override fun endMillis(): Long? = end.value
}

/** FocusRequester: the views take focus on their own; a request has nothing more to do. */
open class FocusRequester {
    fun requestFocus() {
    }

    fun freeFocus(): Boolean = true

    fun captureFocus(): Boolean = true
}
