package unnamed;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The overview: the periods it pages through and the one shown, the wallets with their balances
 * (by wallet id), the total, the currency it is shown in, and the wallet picked, if any.
 */
public final class OverviewState {
    public final List<Period> periods;
    public final int periodIndex;
    public final List<CachedRecord> wallets;
    public final Map<String, BigDecimal> balances;
    public final Totals totals;
    public final CachedRecord selectedWallet;
    private final CurrencyInfo currency;

    public OverviewState(List<Period> periods, int periodIndex, List<CachedRecord> wallets, Map<String, BigDecimal> balances, Totals totals,
            CurrencyInfo currency, CachedRecord selectedWallet) {
        this.periods = periods;
        this.periodIndex = periodIndex;
        this.wallets = wallets;
        this.balances = balances;
        this.totals = totals;
        this.currency = currency;
        this.selectedWallet = selectedWallet;
    }

    public final CurrencyInfo currency() {
        return currency;
    }

    public final OverviewState withPeriodIndex(int index) {
        return new OverviewState(periods, index, wallets, balances, totals, currency, selectedWallet);
    }

    public final OverviewState withSelectedWallet(CachedRecord wallet) {
        return new OverviewState(periods, periodIndex, wallets, balances, totals, currency, wallet);
    }
}
