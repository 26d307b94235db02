/*
 * Gathers sync, account, wallet, preference, locale, storage and power details into an attribute
 * map, then wraps it with build, device and install data in a DiagnosticsReport. collectReport
 * suspends while reading the first wallet and preference values and while running a task limited
 * to 3000 ms, whose string result becomes the account id. Recent errors are read while holding
 * cache's monitor.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone

class DiagnosticsCollector(
    val context: Context,
    val scope: DeviceRegistry,
    val stateStore: BudgetSyncRepository,
    val apiClient: PreferencesRepository,
    val remoteSource: TransactionRepository,
    val cache: SupportPrefs
) {
    /**
     * runCatching turns a timeout, a thrown exception or a non-String result (from the failed
     * cast) into null.
     */
    suspend fun loadInstallIdWithTimeout(): String? {
        val result = kotlin.runCatching {
            Timeouts.runWithTimeout(3000L, SuspendTask(this@DiagnosticsCollector, null, 19)) as String?
        }
        return result.getOrNull()
    }

    public suspend fun collectReport(): DiagnosticsReport {
        val value = SharedSyncState.of(stateStore)
        val user = stateStore.authRepository.account.value
        val localeList = LocaleProvider.appLocales()
        val locale: Locale = localeList.localeAt(0) ?: Locale.getDefault()

        val attributes = AttributeMapBuilder()
        // The first matching condition wins. A disabled sync reports unavailable even when signed
        // out, and a pending count of 3 reports pending even if a last sync time exists.
        val sharedStatus = when {
            !value.enabled -> "unavailable"
            user == null -> "signed_out"
            value.syncing -> "syncing"
            value.pendingCount > 0 -> "pending"
            value.lastSyncMillis != null -> "up_to_date"
            else -> "idle"
        }
        attributes.put("shared_status", sharedStatus)

        if (value.lastSyncMillis != null) {
            val instant = Instant.ofEpochMilli(value.lastSyncMillis)
            // Truncating drops the milliseconds, so the ISO-8601 string ends in whole seconds.
            attributes.put("shared_last_sync", instant.truncatedTo(ChronoUnit.SECONDS).toString())
        }
        attributes.put("shared_pending", value.pendingCount.toLong())
        attributes.put("shared_claim_valid", value.claimValid)

        val walletCount = FlowReaders.firstValue(remoteSource.wallets).items.size
        attributes.put("wallets", walletCount.toLong())
        attributes.put("shared_budgets", value.budgets.size.toLong())

        if (user != null) {
            attributes.put("signed_in", true)
            val providers = user.providers
            // With an empty provider list, auth_providers is left out. Providers a and b give
            // "a,b".
            if (providers.isNotEmpty()) {
                val joined = providers.joinToString(",")
                attributes.put("auth_providers", joined)
            }
        } else {
            attributes.put("signed_in", false)
        }

        val preferences = FlowReaders.firstValue(apiClient.preferences)
        val baseCurrency = preferences.baseCurrency?.code
        if (baseCurrency != null) {
            attributes.put("base_currency", baseCurrency)
        }
        attributes.put("app_language", locale.language)
        attributes.put("os_language", Locale.getDefault().toLanguageTag())
        attributes.put("timezone", TimeZone.getDefault().id)

        val freeSpaceRes = kotlin.runCatching {
            // Dividing by 1048576 gives whole mebibytes, so 5767168 bytes gives 5. If StatFs
            // throws, free_disk_mb is left out.
            StatFs(Environment.getDataDirectory().path).availableBytes / 1048576L
        }
        freeSpaceRes.onSuccess { mb ->
            attributes.put("free_disk_mb", mb)
        }

        val powerManager = context.getSystemService(PowerManager::class.java)
        // A missing PowerManager is reported as not in power-save mode.
        val isPowerSave = if (powerManager != null) powerManager.isPowerSaveMode else false
        attributes.put("low_power", isPowerSave)

        val attributeMap = attributes.build()

        val osVersion = "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        val appLocale = locale.toString()
        // This cast throws if the registration state holds anything other than a
        // RegistrationStatus.
        val bullet = scope.registration.state.value as RegistrationStatus
        val storedId = scope.installId()
        val installId = storedId ?: "unknown-install"

        val email = user?.email
        val id = loadInstallIdWithTimeout()
        val account = DiagnosticsAccount(email, id)

        val rejected = synchronized(cache) {
            cache.store.getRecentErrors()
        }

        return DiagnosticsReport("1.1.0 (2)", osVersion, deviceModel, appLocale, bullet, installId, account, attributeMap, rejected)
    }
}
