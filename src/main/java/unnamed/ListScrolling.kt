package unnamed

import android.content.res.Resources
import kotlin.coroutines.Continuation

// LazyLayoutScrollScope / LazyListState under the names the scroll-to-item bodies use.
typealias ScrollScope = Decay
typealias ItemScrollScope = ScrollScope
typealias ItemListState = LazyListState

/** What a list's layout pass knows: here only the screen density. */
class ListLayoutInfo(@JvmField val density: Float)

/** The layout info of a list, as a state (LazyListState.layoutInfo). */
val LazyListState.layoutInfoState: SnapshotMutableState<ListLayoutInfo>
    get() = SnapshotStates.mutableStateOf(ListLayoutInfo(Resources.getSystem().displayMetrics.density))

/**
 * Scrolls a list from inside its scroll block (LazyLayoutScrollScope): the list shows all its items,
 * so an item far away needs no teleport and the scroll goes straight to it.
 */
class ItemScrollHelper(
    @JvmField val scope: ItemScrollScope,
    @JvmField val state: ItemListState,
    @JvmField val scrollOffset: Int,
) {
    suspend fun animateScrollToItem(index: Int, teleportItems: Int, density: Float) {
        state.scrollToItem(index, scrollOffset)
    }
}

/** A list shown newest first: its state, scrolled by indexes counted from the end. */
class ReversedListController(@JvmField val listState: LazyListState) {
    val target: LazyListState
        get() = listState
}

typealias ServerStep = ReversedListController

/** scrollToItem as a compiled coroutine body calls it: the body passes itself as the continuation. */
fun LazyListState.scrollTo(index: Int, completion: Continuation<*>): Any? =
    callSuspending(completion) { scrollToItem(index) }

// The pager's animateScrollToPage under the name the index animation uses.
typealias IndexAnimator = PagerState

/** The spec a page animation runs with. */
class AnimationConfig(@JvmField val animationSpec: MotionSpec?)

suspend fun PagerState.animateTo(page: Int, animationSpec: MotionSpec?) {
    animateScrollToPage(page, 0f, animationSpec)
}
