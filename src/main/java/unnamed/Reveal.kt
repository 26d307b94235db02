package unnamed

/** Something revealed by an animation: whether it animates, and its progress from 0 to 1. */
class RevealController(
    @JvmField val animating: SnapshotMutableState<Boolean>,
    @JvmField val progress: AnimatedFloat,
)

/** A frame of the reveal: tells the listener the progress reached. kind: the merged case (0). */
class ProgressUpdate(
    private val listener: ProgressListener,
    private val owner: RevealController,
    private val kind: Byte,
) : (AnimatedFloat) -> Unit {
    override fun invoke(animatable: AnimatedFloat) {
        listener.onProgress(owner.progress.value)
    }
}
