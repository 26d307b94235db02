/*
 * Suspends until the owner's target has scrolled to an index counted back from bound. The started
 * flag keeps a resume from issuing the scroll again.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class RandomDelayStep(
    private val owner: ServerStep,
    private val salt: Int,
    private val bound: Int,
    completion: Completion<*>?
) : SuspendLambdaBase(2, completion), Action2 {
    private var started: Boolean = false

    override fun create(value: Any?, completion: Completion<*>?): Completion<*> = RandomDelayStep(owner, salt, bound, completion)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as Completion<*>) as RandomDelayStep).invokeSuspend(Unit)

    override fun invokeSuspend(input: Any?): Any? {
        if (started) {
            ResultUtils.throwOnFailure(input)
        } else {
            ResultUtils.throwOnFailure(input)
            val name = owner.target
            // Example: bound 10 and salt 3 give 9 - 3 = 6, salt 15 clamps to 9 and gives 0, and
            // bound 0 gives 0.
            val time = bound
            started = true
            // Index counted from the end, with salt clamped into [0, bound - 1]; 0 when there is nothing to choose from
            if (name.scrollTo(if (time > 0) { val last = time - 1; last - (if (time > 0) RangeUtils.clamp(salt, 0, last) else 0) } else { 0 }, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

}
