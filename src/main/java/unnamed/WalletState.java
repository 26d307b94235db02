package unnamed;

/** The wallet screen's state: its name, balance and type, currency and whether it changed. */
public final class WalletState {
    public final String name;
    public final String balance;
    public final WalletType type;
    public final boolean negative;
    public final CurrencyInfo currency;
    public final String budgetId;
    public final boolean changed;
    public final boolean active;
    public final boolean saving;
    public final boolean deleting;

    public WalletState(String name, String balance, WalletType type, boolean negative, CurrencyInfo currency,
            String budgetId, boolean changed, boolean active, boolean saving, boolean deleting) {
        this.name = name;
        this.balance = balance;
        this.type = type;
        this.negative = negative;
        this.currency = currency;
        this.budgetId = budgetId;
        this.changed = changed;
        this.active = active;
        this.saving = saving;
        this.deleting = deleting;
    }

    /**
     * copy$default over the fields in order (name at 4 to deleting at 13 by their bits in keep): a set
     * bit keeps the field, a clear one takes the argument.
     */
    public static WalletState copy(WalletState s, String name, String balance, WalletType type, boolean negative,
            CurrencyInfo currency, String budgetId, boolean changed, boolean active, boolean saving, boolean deleting,
            int keep) {
        return new WalletState(
                (keep & 1 << 4) != 0 ? s.name : name,
                (keep & 1 << 5) != 0 ? s.balance : balance,
                (keep & 1 << 6) != 0 ? s.type : type,
                (keep & 1 << 8) != 0 ? s.negative : negative,
                (keep & 1 << 7) != 0 ? s.currency : currency,
                (keep & 1 << 9) != 0 ? s.budgetId : budgetId,
                (keep & 1 << 10) != 0 ? s.changed : changed,
                (keep & 1 << 11) != 0 ? s.active : active,
                (keep & 1 << 12) != 0 ? s.saving : saving,
                (keep & 1 << 13) != 0 ? s.deleting : deleting);
    }
}
