package unnamed

internal suspend fun ItemScrollScope.IndexedUpdateCoroutine0(input: ItemListState, index: Int) {
    ItemScrollHelper(this, input, 0).animateScrollToItem(index, 100, input.layoutInfoState.value.density)
}

/**
 * With 5 items, index 1 maps to 3, an out-of-range index is clamped first, and an empty list
 * scrolls to 0.
 */
internal suspend fun ReversedListController.IndexedUpdateCoroutine1(input: MainScreenData, index: Int) {
    // Items are shown in reverse order, so the clamped index is mirrored from the end
    listState.scrollToItem((if (input.items.size <= 0) 0 else input.items.size - 1 - index.coerceIn(0, input.items.size - 1)))
}

internal suspend fun IndexAnimator.IndexedUpdateCoroutine2(input: AnimationConfig, index: Int) {
    animateTo(index, input.animationSpec)
}
