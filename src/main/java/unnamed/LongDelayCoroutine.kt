/*
 * Extensions on DraggableNode that forward to scrollLogic: a fling, a user-input scroll that wraps
 * the value in ScrollDeltaBlock, and two settle calls that differ only in their boolean flag.
 */
package unnamed

internal suspend fun DraggableNode.LongDelayCoroutine0(input: DragVelocity): Any? {
    return FlingSupport.fling(scrollLogic, input)
}

internal suspend fun DraggableNode.LongDelayCoroutine1(input: Long) {
    scrollLogic.scroll(PreventUserInputMode.UserInput, ScrollDeltaBlock(input, null))
}

internal suspend fun DraggableNode.LongDelayCoroutine2(input: Long) {
    scrollLogic.settle(input, true)
}

internal suspend fun DraggableNode.LongDelayCoroutine3(input: Long) {
    scrollLogic.settle(input, false)
}
