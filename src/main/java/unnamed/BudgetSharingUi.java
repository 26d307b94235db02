package unnamed;

import kotlin.coroutines.CoroutineContext;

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
}
