package unnamed;

/** The base the app's database class extends; the runtime is RoomDb's. */
public abstract class RoomDatabase extends RoomDb {
}
