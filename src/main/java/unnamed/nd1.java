package unnamed;

import kotlin.jvm.functions.Function2;

/** rememberComposableLambda (f0) and LaunchedEffect (k). */
public final class nd1 {
    private nd1() {
    }

    /** The composable lambda of this call site, remembered across passes, running the block of this pass. */
    public static ComposableBlock f0(int key, Object block, ActionContext composer) {
        Object remembered = composer.rememberedValue();
        ComposableBlock lambda;
        if (remembered == zd0.a) {
            lambda = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    /** LaunchedEffect(key, block): launches block after the pass; relaunches when key changes. */
    public static void k(Function2 block, ActionContext composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }
}
