/*
 * One Function2 class stands for five composable lambdas, chosen by kind. Kinds 1 and 4 read the
 * changed flags from their second argument. Unless the composer skips, they draw one
 * showTransactionEntry for each item of an ItemGroup or a TransferGroup. Kinds 2, 3 and 5 ignore
 * that argument and call their composable again with the captured changed value. Because row and
 * label are typed Object, each kind casts them to what it needs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The transaction rows' composable lambdas: kinds 1 and 4 are the entries of an expanded category
 * or transfer card; kinds 2, 3 and 5 the restart blocks of showTransactionEntry, showTransactionRow
 * and showTransferEntry.
 */
public final class DispatchAction2 implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object row;
    public final MainScreenData locale;
    public final Formatter format;
    public final boolean expanded;
    public final Object label;
    public final RouteNavigatorFunction onOpenTransaction;
    public final int changed;

    public DispatchAction2(Object row, MainScreenData locale, Formatter format, boolean expanded, Object label,
            RouteNavigatorFunction onOpenTransaction, byte kind) {
        // This constructor leaves changed at 0. Kinds 1 and 4 never read changed.
        this(row, locale, format, expanded, label, onOpenTransaction, 0, kind);
    }

    public DispatchAction2(Object row, MainScreenData locale, Formatter format, boolean expanded, Object label,
            RouteNavigatorFunction onOpenTransaction, int changed, byte kind) {
        this.kind = kind;
        this.row = row;
        this.locale = locale;
        this.format = format;
        this.expanded = expanded;
        this.label = label;
        this.onOpenTransaction = onOpenTransaction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        dm1 composer = (dm1) composerArg;
        switch (kind) {
            case 1:
            case 4: {
                int flags = (Integer) changedArg;
                // shouldExecute receives the lowest flag bit and whether the two low bits differ
                // from 2. For example, flags 2 pass false as the second argument, and the group
                // may then be skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Iterable<Item> items = kind == 1 ? ((ItemGroup) row).items : ((TransferGroup) row).items;
                    for (Item item : items) {
                        // Every entry is drawn with changed 0 and with label cast to String. Kinds
                        // 3 and 5 cast label to SnapshotStateMap instead.
                        TransactionComposables.showTransactionEntry(item, locale, format, expanded, (String) label,
                                onOpenTransaction, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2:
                TransactionComposables.showTransactionEntry((Item) row, locale, format, expanded, (String) label,
                        onOpenTransaction, composer, ChangedFlags.update(changed | 1));
                break;
            case 3:
                TransactionComposables.showTransactionRow((ItemGroup) row, locale, format, expanded, (SnapshotStateMap) label,
                        onOpenTransaction, composer, ChangedFlags.update(changed | 1));
                break;
            // Any kind other than 1 to 4 ends up here, so kind 5 and any other value both call
            // showTransferEntry.
            default:
                TransactionComposables.showTransferEntry((TransferGroup) row, locale, format, expanded, (SnapshotStateMap) label,
                        onOpenTransaction, composer, ChangedFlags.update(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
