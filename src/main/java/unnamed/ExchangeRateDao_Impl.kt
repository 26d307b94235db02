/*
 * Implements the exchange-rate DAO over the Room database. Reads return every row ordered by
 * currency code, and observation re-runs that read when the exchange_rates table changes. Writes
 * use INSERT OR REPLACE, so a row that conflicts on a key is replaced.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ExchangeRateDao_Impl(override val database: RoomDb) : ExchangeRateDao {
    private val insertRate = EntityInsertAdapter<ExchangeRateEntity>(
        "INSERT OR REPLACE INTO `exchange_rates` (`code`,`rateToUsd`,`fetchedAt`) VALUES (?,?,?)",
        ::bindExchangeRate
    )

    private fun readRates(connection: SupportDatabase): List<ExchangeRateEntity> {
        val statement = connection.prepare("SELECT * FROM exchange_rates ORDER BY code")
        try {
            // Column indexes are looked up by name once, before stepping through rows, so the
            // column order of SELECT * does not matter.
            val code = ColumnLookup.indexOf(statement, "code")
            val rateToUsd = ColumnLookup.indexOf(statement, "rateToUsd")
            val fetchedAt = ColumnLookup.indexOf(statement, "fetchedAt")
            val rates = ArrayList<ExchangeRateEntity>()
            while (statement.step()) {
                rates.add(ExchangeRateEntity(statement.getText(code), statement.getText(rateToUsd), statement.getLong(fetchedAt)))
            }
            return rates
        } finally {
            // Closing in finally releases the statement even when reading a row throws.
            statement.close()
        }
    }

    override fun observeRates(): Flow<List<ExchangeRateEntity>> =
        DbUtils.createFlow(database, false, arrayOf("exchange_rates"), ::readRates)

    override suspend fun getRates(): List<ExchangeRateEntity> = DbUtils.perform(database, true, false, ::readRates)

    override suspend fun upsertAll(rates: List<ExchangeRateEntity>) {
        DbUtils.perform(database, false, true) { insertRate.insert(it, rates) }
    }
}
