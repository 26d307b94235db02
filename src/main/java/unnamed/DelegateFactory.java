package unnamed;

import kotlin.jvm.functions.Function1;

/** Asks a database class without an open delegate for its own open helper. */
public final class DelegateFactory implements Function1<Object, Object> {
    private final RoomDb database;

    public DelegateFactory(RoomDb database) {
        this.database = database;
    }

    @Override
    public Object invoke(Object config) {
        return database.createOpenHelper((DatabaseConfig) config);
    }
}
