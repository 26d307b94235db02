package unnamed;

import kotlin.jvm.functions.Function2;

/** rememberComposableLambda and LaunchedEffect as LambdaDispatcher spells them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static ComposableBlock lambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    public static void launchEffect(Function2 block, ActionContext composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }
}
