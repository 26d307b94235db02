package unnamed;

import kotlin.Unit;

/** kind 2: a transaction row's click, which opens the transaction by its id. */
public final class ItemClickLambda implements lk1 {
    public final byte kind;
    public final RouteNavigatorFunction onOpenTransaction;
    public final Item transaction;

    public ItemClickLambda(RouteNavigatorFunction onOpenTransaction, Item transaction, byte kind) {
        this.kind = kind;
        this.onOpenTransaction = onOpenTransaction;
        this.transaction = transaction;
    }

    @Override
    public Object invoke() {
        onOpenTransaction.invoke(transaction.id);
        return Unit.INSTANCE;
    }
}
