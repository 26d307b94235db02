package com.quavotro.core.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CurrencyInfo
import unnamed.SettingsKeys
import java.util.Currency
import java.util.Locale

/**
 * The currencies: the ones there are (java.util.Currency's, by code, with their symbols in the
 * default locale), and the base currency as the settings store keeps it.
 */
class CurrencyRepositoryImpl(private val store: DataStore<Preferences>) {
    /** The base currency; null before one is chosen. */
    @JvmField
    val baseCurrency: Flow<CurrencyInfo?> = store.data.map { preferences ->
        val code = preferences[SettingsKeys.currencyCode]
        if (code == null) null else CurrencyInfo(code, preferences[SettingsKeys.currencySymbol] ?: code)
    }

    fun currencies(): List<CurrencyInfo> = Currency.getAvailableCurrencies().sortedBy { it.currencyCode }.map(::info)

    fun currency(code: String): CurrencyInfo? =
        try {
            info(Currency.getInstance(code))
        } catch (e: IllegalArgumentException) {
            null
        }

    /** The currency's name in the default locale (its code when it has none). */
    fun displayName(code: String): String =
        try {
            Currency.getInstance(code).getDisplayName(Locale.getDefault())
        } catch (e: IllegalArgumentException) {
            code
        }

    /** The default locale's currency (US dollars where the locale has none). */
    fun defaultCurrency(): CurrencyInfo =
        try {
            info(Currency.getInstance(Locale.getDefault()) ?: Currency.getInstance("USD"))
        } catch (e: IllegalArgumentException) {
            info(Currency.getInstance("USD"))
        }

    private fun info(currency: Currency): CurrencyInfo = CurrencyInfo(currency.currencyCode, currency.getSymbol(Locale.getDefault()))
}
