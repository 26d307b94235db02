/*
 * Holds two independent bodies, chosen by kind and fixed by the constructor used. Kind 0 hands the
 * text, the timeout and the TextClassifier receiver to the runner's classify call. Kind 1 gets a
 * target offset from the controller for the stored Long and animates from 0 to it, passing a
 * ScrollStepAction built from the FloatRef, controller and scope. Each body suspends at most once,
 * and the started flag tells invokeSuspend whether it is resuming.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TextClassifierCoroutine : SuspendLambda, Action2 {
    /**
     * Set just before the single suspending call; on a later entry the body only checks the result
     * and returns Unit.
     */
    var started: Boolean = false

    /**
     * The value passed to create: a TextClassifier for kind 0 or a ScrollScope for kind 1.
     */
    var receiver: Any? = null

    // Selects which body runs: 0 classifies text, 1 animates a scroll
    val kind: Byte

    val service: Any
    val input: Any
    val timeout: Long

    constructor(timeout: Long, completion: Completion<Any>?, service: TextClassificationRunner, input: CharSequence) : super(2, completion) {
        this.kind = 0
        this.service = service
        this.input = input
        this.timeout = timeout
    }

    /**
     * Kind 1 stores the controller as service and the FloatRef as input, in the same fields kind 0
     * uses for the runner and text.
     */
    constructor(service: ScrollController, timeout: Long, input: FloatRef, completion: Completion<Any>?) : super(2, completion) {
        this.kind = 1
        this.service = service
        this.timeout = timeout
        this.input = input
    }

    override fun create(value: Any?, completion: Completion<Any>?): Completion<Any> {
        // Copies the captured fields into a new instance of the same kind and attaches the
        // receiver.
        return when (kind.toInt()) {
            0 -> {
                val new_coroutine = TextClassifierCoroutine(timeout, completion, service as TextClassificationRunner, input as CharSequence)
                new_coroutine.receiver = value
                new_coroutine
            }
            else -> {
                val new_coroutine = TextClassifierCoroutine(service as ScrollController, timeout, input as FloatRef, completion)
                new_coroutine.receiver = value
                new_coroutine
            }
        }
    }

    override fun invoke(o: Any?, completion: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(o as TextClassifier?, completion as Completion<Any>?) as TextClassifierCoroutine).invokeSuspend(Unit)
            else -> (create(o as ScrollScope?, completion as Completion<Any>?) as TextClassifierCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return Unit
                }

                ResultChecks.throwOnFailure(result)
                val classifier = receiver as TextClassifier
                val runner = service as TextClassificationRunner
                val text = input as CharSequence
                started = true

                // Returns COROUTINE_SUSPENDED when classify suspends; otherwise the body finishes
                // at once with Unit.
                if (runner.classify(text, timeout, classifier, this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                return Unit
            }
            else -> {
                val controller = service as ScrollController
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return Unit
                }

                ResultChecks.throwOnFailure(result)
                val scope = receiver as ScrollScope

                // The stored Long is passed to offsetFor to get the animation's end value.
                val targetOffset = controller.offsetFor(timeout)
                val valueRef = input as FloatRef
                val step = ScrollStepAction(valueRef, controller, scope, 13.toByte())
                started = true

                if (Animations.animateValue(0.0f, targetOffset, null, step, this, 12) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }
}
