package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BudgetSharingUi {
    private BudgetSharingUi() {
    }

    // CoroutineContext.plus: the elements of both, those of added replacing those with its keys.
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext added) {
        return context.plus(added);
    }

    /** The base-currency row's Outlined.AttachMoney icon, built on first use. */
    public static ImageVector attachMoneyIcon;

    public static ImageVector getCheckCircleIcon() {
        return MaterialIcons.checkCircle();
    }

    // rememberComposableLambda as the shared-budget and settings screens spell it.
    public static ComposableBlock rememberComposableLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void rememberEffect(Function2 block, ActionContext composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    public static void runEffect(Function2 block, ActionContext composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    /** A new coroutine scope of the composition; the caller remembers it (rememberCoroutineScope). */
    public static LaunchScope rememberScope(ActionContext composer) {
        return Effects.createScope(composer);
    }
}
