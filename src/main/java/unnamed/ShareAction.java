package unnamed;

import java.time.LocalDate;

import kotlin.Unit;

/**
 * The transactions tab's balance header actions: a new expense (kind 0) or income (kind 1), starting
 * at the category picker for the wallet shown (none: all wallets) on a day of the period shown
 * (today when it lies in the period, else the period's last day).
 */
public final class ShareAction implements ActionCallback {
    public final RouteNavigatorFunction pickCategory;
    public final MainScreenData locale;
    public final TransactionsState selection;
    public final byte kind;

    public ShareAction(RouteNavigatorFunction pickCategory, MainScreenData locale, TransactionsState selection, byte kind) {
        this.pickCategory = pickCategory;
        this.locale = locale;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CategoryType type = kind == 0 ? CategoryType.EXPENSE : CategoryType.INCOME;
        CachedRecord wallet = locale.selectedAccount;
        LocalDate date = LocalDate.now();
        Transaction period = (Transaction) CollectionJoiner.getOrNull(selection.selectedIndex, locale.periods);
        if (period != null && (date.isBefore(period.dateRange.start) || date.isAfter(period.dateRange.end))) {
            date = period.dateRange.end;
        }
        pickCategory.invoke(new CategorySelection(type, wallet != null ? wallet.id : null, date));
        return Unit.INSTANCE;
    }
}
