package unnamed

import androidx.compose.animation.core.SpringSpec
import kotlin.coroutines.Continuation

// The types LambdaDispatcher's cases 11 and 22 name, and the screens its restart cases call.

/** An offset that animates (case 11's state): its value in an animated float. */
class OffsetState(@JvmField val offset: AnimatedFloat)

/** Told the offset an animation settled at. */
fun interface OffsetTarget {
    fun onSettled(offset: Float)
}

/** case 11's launched block: animates state's offset to value, then tells target where it settled. */
class OffsetTask(
    private val value: Float,
    private val target: OffsetTarget,
    private val state: OffsetState,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = callSuspending(completion as Continuation<*>) {
        val result = state.offset.animateTo(value, SpringSpec())
        target.onSettled(result.endValue)
    }
}

/** What keys a model's effects: they restart when it changes. */
data class EffectKey(val value: Any?)

/** A model with two effects (0 and 1) that run while its key stays the same. */
abstract class EffectModel(@JvmField val key: EffectKey) {
    abstract suspend fun runEffect(index: Int)
}

/** The default case's LaunchedEffect block: runs the model's effect of that kind (0 or 1). */
class EffectTask(private val model: EffectModel, completion: Continuation<*>?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<*>) { model.runEffect(kind.toInt()) }
}

/** Shows content in a group keyed by the model's key, so a new key gives it fresh state. */
open class EffectContent {
    open fun render(key: EffectKey, content: Any?, composer: ActionContext, changed: Int) {
        composer.startMovableGroup(-1134716511, key)
        ComposeUi.invoke(content, composer)
        composer.endMovableGroup()
    }
}
