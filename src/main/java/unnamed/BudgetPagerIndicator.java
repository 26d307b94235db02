package unnamed;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect, rememberComposableLambda and the composition's coroutine scope as ContentRenderer spells them. */
public final class BudgetPagerIndicator {
    private BudgetPagerIndicator() {
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchEffect(Object key1, Object key2, Function2 block, ActionContext composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchEffectFor(Function2 block, ActionContext composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    /** A new coroutine scope of the composition, for the caller to remember. */
    public static EffectScope coroutineScope(ActionContext composer) {
        return Effects.createScope(composer);
    }
}
