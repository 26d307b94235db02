package unnamed;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The main screen's data: the base currency, the wallets with their balances and total, the
 * periods (pages) with the selected one, the selected wallet (null: all), and each wallet's budget.
 */
public final class MainScreenData {
    public final CurrencyInfo currency;
    /** Whether base-currency amounts are shown with 8 decimals (a crypto currency). */
    public final boolean currencyFlag;
    public final AccountList accounts;
    public final Map<String, BigDecimal> balances;
    public final Total total;
    public final List<Transaction> periods;
    public final Transaction period;
    public final CachedRecord selectedAccount;
    private final Map<String, Workspace> budgets;

    public MainScreenData(CurrencyInfo currency, AccountList accounts, Map<String, BigDecimal> balances, Total total,
            List<Transaction> periods, Transaction period, CachedRecord selectedAccount, Map<String, Workspace> budgets) {
        this.currency = currency;
        this.currencyFlag = Currencies.isHighPrecision(currency.code);
        this.accounts = accounts;
        this.balances = balances;
        this.total = total;
        this.periods = periods;
        this.period = period;
        this.selectedAccount = selectedAccount;
        this.budgets = budgets;
    }

    /** The base currency, which totals are in. */
    public CurrencyInfo defaultBalance() {
        return currency;
    }

    /** The budget the wallet belongs to, null when it is not known. */
    public Workspace sharingOf(CachedRecord account) {
        return budgets.get(account.ledgerId);
    }

    /** The periods as the period list shows them, item by item. */
    public List<Transaction> getItems() {
        return periods;
    }
}
