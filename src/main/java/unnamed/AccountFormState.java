package unnamed;

/**
 * The wallet form: the wallet being edited (account, also read as budgets; null for a new one),
 * its budget (userId, budgetName), name, opening balance as typed with its sign, type and
 * currency, and whether it is loaded (showDetails), saving, deleting or failed to save.
 */
public final class AccountFormState {
    public final CachedRecord account;
    public final CachedRecord budgets;
    public final String userId;
    public final String name;
    public final String accountName;
    public final String initialName;
    public final String balanceText;
    public final boolean isNegative;
    public final WalletType type;
    public final AccountTypeOption accountType;
    public final CurrencyInfo currency;
    public final boolean isSaving;
    public final boolean showDetails;
    public final boolean deleting;
    public final boolean error;
    public final String budgetName;

    public AccountFormState(CachedRecord account, String userId, String name, String initialName, String balanceText, boolean isNegative,
            WalletType type, CurrencyInfo currency, boolean isSaving, boolean showDetails, boolean deleting, boolean error, String budgetName) {
        this.account = account;
        this.budgets = account;
        this.userId = userId;
        this.name = name;
        this.accountName = name;
        this.initialName = initialName;
        this.balanceText = balanceText;
        this.isNegative = isNegative;
        this.type = type;
        this.accountType = type;
        this.currency = currency;
        // A failed save is no longer saving.
        this.isSaving = isSaving && !error;
        this.showDetails = showDetails;
        this.deleting = deleting;
        this.error = error;
        this.budgetName = budgetName;
    }

    /**
     * copy$default: the arguments are the fields from name to error; a set bit keeps a field (1
     * account, 2 userId, 4 name, 8 initialName, 16 balanceText, 32 isNegative, 64 type, 128
     * currency, 256 isSaving, 512 showDetails, 1024 deleting, 2048 error, 4096 budgetName).
     */
    public static AccountFormState copy(AccountFormState state, String name, String initialName, String balanceText, boolean isNegative,
            WalletType type, CurrencyInfo currency, boolean isSaving, boolean showDetails, boolean deleting, boolean error, int mask) {
        return new AccountFormState(state.account, state.userId, (mask & 4) != 0 ? state.name : name, (mask & 8) != 0 ? state.initialName : initialName,
                (mask & 16) != 0 ? state.balanceText : balanceText, (mask & 32) != 0 ? state.isNegative : isNegative,
                (mask & 64) != 0 ? state.type : type, (mask & 128) != 0 ? state.currency : currency,
                (mask & 256) != 0 ? state.isSaving : isSaving, (mask & 512) != 0 ? state.showDetails : showDetails,
                (mask & 1024) != 0 ? state.deleting : deleting, (mask & 2048) != 0 ? state.error : error, state.budgetName);
    }

    /** The same form in another budget. */
    public final AccountFormState withBudget(String userId, String budgetName) {
        return new AccountFormState(account, userId, name, initialName, balanceText, isNegative, type, currency, isSaving, showDetails, deleting, error,
                budgetName);
    }

    /** A wallet can be saved once it has a name, and not while it is being saved. */
    public final boolean canSave() {
        return !isSaving && !TextOps.isBlank(name);
    }
}
