package unnamed;

/** The period pager's page count (kind 1): the number of periods. */
public final class AccountSelect implements ActionCallback {
    public final MainScreenData locale;
    public final byte kind;

    public AccountSelect(MainScreenData locale, byte kind) {
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return locale.periods.size();
    }
}
