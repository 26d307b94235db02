package unnamed;

/** CoroutineScope as ScreenContent names the composition's scope. */
public interface ui0 extends kotlinx.coroutines.CoroutineScope {
}
