package unnamed

import kotlinx.coroutines.flow.Flow

/** The exchange-rate DAO: each currency's rate to the US dollar. */
interface ExchangeRateDao {
    val database: RoomDb

    fun observeRates(): Flow<List<ExchangeRateEntity>>

    suspend fun getRates(): List<ExchangeRateEntity>

    suspend fun upsertAll(rates: List<ExchangeRateEntity>)
}
