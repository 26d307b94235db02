package unnamed;

/** The database's journal mode (Room's RoomDatabase.JournalMode). */
public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
