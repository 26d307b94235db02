package unnamed

/** The shared-budget DAO: budgets, their members and their sync state. */
interface CurrencyDao {
    val database: RoomDb
}
