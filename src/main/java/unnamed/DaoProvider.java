package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes one of the database's DAOs on first use: 0 ledger, 1 shared budgets, 2 exchange rates. */
public final class DaoProvider implements Function0<Object> {
    private final RoomDb database;
    private final byte kind;

    public DaoProvider(RoomDb database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new SyncDao_Impl(database);
            case 1:
                return new CurrencyDao_Impl(database);
            default:
                return new ExchangeRateDao_Impl(database);
        }
    }
}
