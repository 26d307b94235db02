package unnamed

/** Room's RoomDatabase extensions the builder refers to. */
object RoomDbExtensions {
    /** Runs a suspending block in one transaction of the database. */
    @JvmStatic
    suspend fun compatTransactionCoroutineExecute(database: RoomDb, block: suspend () -> Any?): Any? =
        DbUtils.withTransaction(database, block)
}
