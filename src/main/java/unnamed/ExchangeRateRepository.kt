package unnamed

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.math.BigDecimal
import java.math.MathContext
import java.time.Clock

/** The app's database under the name the rates repository is built with. */
class CounterPair(@JvmField val database: com.quavotro.core.data.db.QuavotroDatabase) {
    @JvmField
    val dao: ExchangeRateDao = database.exchangeRateDao
}

/** Something made from the app's context on first use, picked by kind: 6 the connectivity service. */
class AppContextHolder(private val context: Context, private val kind: Byte) : Lazy<Any?> {
    private val lazyValue = lazy {
        when (kind.toInt()) {
            6 -> context.getSystemService(ConnectivityManager::class.java)
            else -> context
        }
    }

    override val value: Any?
        get() = lazyValue.value

    override fun isInitialized(): Boolean = lazyValue.isInitialized()
}

/**
 * Exchange rates: fetched from the rate service, stored in the exchange_rates table and read from
 * there. A failed fetch keeps the stored rates and goes to onStale.
 */
class ExchangeRateRepository(
    private val api: RatesApi,
    private val store: CounterPair,
    private val connectivity: Lazy<Any?>,
    private val clock: Clock,
    private val onStale: (Throwable) -> Any?,
) {
    @JvmField
    val rates: Flow<ExchangeRates> = store.dao.observeRates().map(ExchangeRates::of)

    /** Fetches the rates and stores them; false (and onStale) when that fails or there is no network. */
    suspend fun refresh(): Boolean {
        val manager = connectivity.value as ConnectivityManager?
        if (manager != null && manager.activeNetwork == null) {
            return false
        }
        return try {
            val perUsd = api.latest()
            val now = clock.millis()
            store.dao.upsertAll(perUsd.filterValues { it.signum() > 0 }.map { (code, units) ->
                ExchangeRateEntity(code, BigDecimal.ONE.divide(units, MathContext.DECIMAL64).stripTrailingZeros().toPlainString(), now)
            })
            true
        } catch (e: Exception) {
            onStale(e)
            false
        }
    }

    /** Refreshes when the stored rates are older than maxAgeMillis (or there are none). */
    suspend fun refreshIfStale(maxAgeMillis: Long): Boolean {
        val fetchedAt = store.dao.getRates().maxOfOrNull { it.fetchedAt }
        return if (fetchedAt == null || clock.millis() - fetchedAt > maxAgeMillis) refresh() else true
    }
}
