package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class BudgetSharingUi {
    private BudgetSharingUi() {
    }

    // CoroutineContext.plus: the elements of both, those of added replacing those with its keys.
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext added) {
        return context.plus(added);
    }
}
