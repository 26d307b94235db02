package unnamed;

/** CoroutineScope as ContentRenderer names the composition's scope. */
public interface EffectScope extends kotlinx.coroutines.CoroutineScope {
}
