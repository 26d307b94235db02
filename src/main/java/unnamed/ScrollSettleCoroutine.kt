/*
 * Moves a scroll toward target.element in rounds, each reading how far the animated value in
 * animationRef still is from the target. While not dragging and that gap is at least maxStep, a
 * round scrolls one maxStep step, shifts the animation by it and tweens the rest; otherwise it
 * scrolls the whole gap at once. Each round ends by waiting on awaitSettle or the tween, and the
 * shared BooleanRef flag decides whether another round runs. label, scope, continueRef, pendingRef
 * and duration carry the loop state across suspensions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollSettleCoroutine(
    val target: FloatRef, val animationRef: ObjectRef, val stateRef: ObjectRef,
    val maxStep: Float, val settler: ScrollSettler, val speed: Float, val controller: ScrollController,
    completion: Completion<Any>?
) : SuspendLambda(2, completion), Action2 {
    var continueRef: BooleanRef? = null
    var pendingRef: BooleanRef? = null
    var duration: Int = 0
    var label: Byte = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Completion<Any>?): Completion<Any> {
        val settle = ScrollSettleCoroutine(target, animationRef, stateRef, maxStep, settler, speed, controller, completion)

        // The ScrollScope receiver is kept in a field because every resume branch reads it from
        // there.
        settle.scope = value

        return settle
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as ScrollScope?, completion as Completion<Any>?) as ScrollSettleCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val stateRef = this.stateRef
        val target = this.target
        val animationRef = this.animationRef
        val scope: ScrollScope
        val flag: BooleanRef

        // Resume after the suspension point recorded in label
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                scope = this.scope as ScrollScope
                flag = BooleanRef()
                flag.element = true
            }
            1 -> {
                val pending = this.pendingRef
                val current = this.continueRef
                scope = this.scope as ScrollScope
                ResultChecks.throwOnFailure(result)
                // pendingRef was set to the same ref as continueRef, so this stores awaitSettle's
                // answer in the loop flag.
                pending!!.element = result as Boolean
                flag = current!!
            }
            2 -> {
                val duration = this.duration
                val current = this.continueRef
                scope = this.scope as ScrollScope
                ResultChecks.throwOnFailure(result)
                flag = current!!
                // If the tween returned without the flag set, awaitSettle waits out what remains
                // of 50 after the tween's duration before deciding on another round.
                if (!flag.element) {
                    this.scope = scope
                    this.continueRef = flag
                    this.pendingRef = flag
                    this.label = 3
                    val next = ScrollSettler.awaitSettle(this.settler, stateRef, target, this.controller, animationRef, 50L - duration, this)
                    if (next === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    flag.element = next as Boolean
                }
            }
            3 -> {
                val pending = this.pendingRef
                val current = this.continueRef
                scope = this.scope as ScrollScope
                ResultChecks.throwOnFailure(result)
                pending!!.element = result as Boolean
                flag = current!!
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (!flag.element)
                return Unit

            // Cleared first, so a round repeats only if awaitSettle or the tween's end action sets
            // it again.
            flag.element = false

            val offset = target.element - ((animationRef.element as AnimatedValue).state.value as Number).toFloat()
            val dragging = (stateRef.element as SettleState).isDragging

            val settler = this.settler

            if (!dragging) {
                val maxStep = this.maxStep
                // The negated test also sends a NaN gap into the stepping branch.
                if (!(Math.abs(offset) < maxStep)) {
                    val step = Math.signum(offset) * maxStep

                    settler.scrollBy(scope, step)

                    val previous = animationRef.element as AnimatedValue
                    val moved = Utils.copyAnimation(previous, (previous.state.value as Number).toFloat() + step, 0.0f, 30)
                    animationRef.element = moved

                    // Example: target 500, value 200 and maxStep 100 give a step of 100 and a
                    // moved value of 300, leaving 200; with speed 10 that is 20, under the cap of
                    // 100, and the later wait is 50 - 20 = 30.
                    var duration = Maths.roundToInt(Math.abs(target.element - (moved.state.value as Number).toFloat()) / speed)

                    if (duration > 100)
                        duration = 100

                    val animation = animationRef.element as AnimatedValue

                    val targetValue = target.element

                    // flag is handed to the end action, and pendingRef is cleared because the
                    // tween's result is not stored.
                    val onEnd = SettleAction(this.settler, stateRef, target, this.controller, flag, 6.toByte())
                    this.scope = scope
                    this.continueRef = flag
                    this.pendingRef = null
                    this.duration = duration
                    this.label = 2

                    val start = FloatRef()
                    // The tween's starting value is captured before animating and passed to the
                    // frame action along with the settler and scope.
                    start.element = (animation.state.value as Number).toFloat()

                    val spec = AnimationSpecs.tween(duration, 2, Easings.defaultEasing)
                    val frame = FrameAction(start, this.settler, scope, onEnd, 6.toByte())
                    var animated = Animations.animateState(animation, targetValue, spec, true, frame, this)
                    if (animated !== COROUTINE_SUSPENDED)
                        animated = Unit
                    if (animated === COROUTINE_SUSPENDED)
                        break

                    if (!flag.element) {
                        this.scope = scope
                        this.continueRef = flag
                        this.pendingRef = flag
                        this.label = 3
                        val next = ScrollSettler.awaitSettle(this.settler, stateRef, target, this.controller, animationRef, 50L - duration, this)
                        if (next === COROUTINE_SUSPENDED)
                            break
                        flag.element = next as Boolean
                        continue
                    }
                    continue
                }
            }

            // Dragging, or a gap below maxStep, scrolls the whole gap at once and then waits the
            // full 50 through awaitSettle.
            settler.scrollBy(scope, offset)

            this.scope = scope
            this.continueRef = flag
            this.pendingRef = flag
            this.label = 1
            val next = ScrollSettler.awaitSettle(this.settler, stateRef, target, this.controller, animationRef, 50L, this)
            if (next === COROUTINE_SUSPENDED)
                break
            flag.element = next as Boolean
        }

        // Reached only through a break, which happens only when a suspending call returned
        // COROUTINE_SUSPENDED.
        return COROUTINE_SUSPENDED
    }
}
