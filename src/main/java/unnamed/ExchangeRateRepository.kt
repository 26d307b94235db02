package unnamed

import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.IOException
import java.math.BigDecimal
import java.time.Clock

/**
 * Exchange rates: fetched from the rates source with the US dollar as base, kept in the
 * exchange_rates table, and read as units of each currency per dollar.
 */
class ExchangeRateRepository(
    private val api: RatesApi,
    private val dao: ExchangeRateDao,
    private val connectivity: ApplicationContextModule,
    private val clock: Clock,
    private val onStale: ErrorCallback
) {
    /** The stored rates by currency code: units per US dollar. */
    val rates: Flow<Map<String, BigDecimal>> = dao.observeRates()
        .map { rows -> rows.associate { it.code to BigDecimal(it.rateToUsd) } }

    /**
     * Fetches the rates unless the stored ones are younger than a day (or force) or no network is
     * up. A failed fetch keeps the stored rates and is reported.
     */
    suspend fun refresh(force: Boolean) {
        val now = clock.millis()
        val fetchedAt = dao.getRates().maxOfOrNull { it.fetchedAt }
        if (!force && fetchedAt != null && now - fetchedAt < MAX_AGE_MS) return
        val manager = connectivity.invoke() as ConnectivityManager?
        if (manager != null && manager.activeNetwork == null) return
        try {
            val latest = api.latest("USD")
            dao.upsertAll(latest.map { (code, rate) -> ExchangeRateEntity(code, rate.toPlainString(), now) })
        } catch (e: IOException) {
            onStale.invoke(e)
        } catch (e: WebApiException) {
            onStale.invoke(e)
        }
    }

    companion object {
        private const val MAX_AGE_MS = 86_400_000L
    }
}
