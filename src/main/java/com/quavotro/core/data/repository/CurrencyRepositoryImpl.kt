package com.quavotro.core.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.CurrencyInfo
import unnamed.CurrencySettings
import java.util.Currency
import java.util.Locale

/**
 * The currencies: the ones there are (java.util.Currency's, by code), and the base currency, kept
 * in the settings store as its code and symbol (Item, in JSON).
 */
class CurrencyRepositoryImpl(private val store: DataStore<Preferences>) {
    private val baseKey = stringPreferencesKey("baseCurrency")

    @Suppress("UNCHECKED_CAST")
    private val itemSerializer = `CurrencyRepositoryImpl$Item`.Companion.serializer() as KSerializer<`CurrencyRepositoryImpl$Item`>

    /** The base currency as saved; null before one is chosen. */
    @JvmField
    val settings: Flow<CurrencySettings> = store.data.map { preferences ->
        val saved = preferences[baseKey]?.let { Json.decodeFromString(itemSerializer, it) }
        CurrencySettings(saved?.let { item -> currency(item.code) ?: CurrencyInfo(item.code, item.symbol, item.code) })
    }

    suspend fun save(currency: CurrencyInfo) {
        val json = Json.encodeToString(itemSerializer, `CurrencyRepositoryImpl$Item`(3, currency.code, currency.symbol))
        store.edit { it[baseKey] = json }
    }

    /** Every currency by code, named and with its symbol in the default locale. */
    fun currencies(): List<CurrencyInfo> =
        Currency.getAvailableCurrencies().sortedBy { it.currencyCode }.map { info(it) }

    fun currency(code: String): CurrencyInfo? =
        try {
            info(Currency.getInstance(code))
        } catch (e: IllegalArgumentException) {
            null
        }

    /** The default locale's currency (US dollars where the locale has none). */
    fun defaultCurrency(): CurrencyInfo =
        try {
            info(Currency.getInstance(Locale.getDefault()))
        } catch (e: IllegalArgumentException) {
            info(Currency.getInstance("USD"))
        }

    private fun info(currency: Currency): CurrencyInfo {
        val locale = Locale.getDefault()
        return CurrencyInfo(currency.currencyCode, currency.getSymbol(locale), currency.getDisplayName(locale))
    }
}
