/*
 * Each PressableNode extension emits to interactionSink and does nothing when it is null. They
 * emit the press itself, a ReleaseEvent (two identical variants) or a CancelEvent wrapping it.
 */
package unnamed

internal suspend fun PressableNode.StateMachineV0(input: PressEvent) {
    interactionSink?.emit(ReleaseEvent(input))
}

internal suspend fun PressableNode.StateMachineV1(input: PressEvent) {
    interactionSink?.emit(ReleaseEvent(input))
}

internal suspend fun PressableNode.StateMachineV2(input: PressEvent) {
    interactionSink?.emit(input)
}

internal suspend fun PressableNode.StateMachineV3(input: PressEvent) {
    interactionSink?.emit(CancelEvent(input))
}
