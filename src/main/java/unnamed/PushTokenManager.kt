/*
 * Registers this install's push token in Firestore under users/{uid}/devices/{installationId} and
 * tracks locally whether that write happened. registerDevice and unregisterDevice run under one
 * mutex and share the "push" preferences. A stored fingerprint marks the last device state that
 * was written, and a preference listener mirrors it into the registration flow. The install id is
 * generated once and reused as the device document id, so each device write here addresses the
 * same document. Muted budgets live in an array on the user document.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import java.time.ZoneId
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

class PushTokenManager(private val context: Context, private val firebase: FirebaseHelper) : DeviceRegistry {
    private val prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE)
    private val mutex = kotlinx.coroutines.sync.Mutex()

    suspend fun fetchFcmToken(): String? {
        // When isConfigured is true, no FCM call is made; the token is "emulator-" plus the
        // install id, so it stays the same across calls.
        if (firebase.isConfigured) {
            // Emulator: synthesize a stable token from the installation id.
            return "emulator-${getInstallationId()}"
        }
        // Any failure is logged and yields null, which makes registerDevice return without
        // writing.
        return runCatching {
            val messaging = synchronized(FirebaseMessaging::class.java) {
                FirebaseMessaging.getInstance(FirebaseApp.getInstance())
            }
            messaging.token.await()
        }.onFailure { Log.w("Push", "FCM token", it) }.getOrNull()
    }

    suspend fun deleteFcmToken() {
        // Removing the fingerprint first makes the next registerDevice write again, even with an
        // unchanged token.
        prefs.edit().remove("fingerprint").apply()
        if (firebase.isConfigured) return
        runCatching {
            val messaging = synchronized(FirebaseMessaging::class.java) {
                FirebaseMessaging.getInstance(FirebaseApp.getInstance())
            }
            messaging.deleteToken().await()
        }
    }

    /**
     * Creates an upper-case random UUID on the first call and returns the stored one afterwards.
     */
    fun getInstallationId(): String {
        prefs.getString("installationId", null)?.let { return it }
        val value = UUID.randomUUID().toString().uppercase(Locale.ROOT)
        prefs.edit().putString("installationId", value).apply()
        return value
    }

    private fun getUserId(): String? = firebase.auth?.currentUser?.uid

    suspend fun registerDevice(token: String?) {
        mutex.withLock {
        // When signed out or Firestore is unavailable, nothing is written and the fingerprint is
        // left as it was.
        val uid = getUserId() ?: return
        val doc = firebase.firestore?.collection("users")?.document(uid)
            ?.collection("devices")?.document(getInstallationId()) ?: return
        val notifiable = NotificationSettings(context).mNotificationManager.areNotificationsEnabled()
        // With notifications off, the device document is deleted only if a fingerprint says one
        // was written. A failed delete is ignored and the fingerprint is cleared anyway.
        if (!notifiable) {
            if (prefs.getString("fingerprint", null) != null) {
                runCatching { doc.delete().await() }
                prefs.edit().remove("fingerprint").apply()
            }
            return
        }
        val fcm = token ?: fetchFcmToken() ?: return
        val locale = LocaleProvider.current().get(0) ?: Locale.getDefault()
        val tag = LocaleTags.toTag(locale)
        val zone = ZoneId.systemDefault().id
        // The version name becomes an empty string if the lookup fails, and is cut to 32
        // characters.
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull().orEmpty().take(32)
        // For example, uid "u1", token "t", tag "en-US", zone "Europe/Paris" and version "2.1"
        // give "u1|t|en-US|Europe/Paris|2.1".
        val fingerprint = listOf(uid, fcm, tag, zone, version).joinToString("|")
        // Without an explicit token, an unchanged fingerprint skips the write; a passed token
        // always writes.
        if (token == null && prefs.getString("fingerprint", null) == fingerprint) return
        val data = mapOf(
            "token" to fcm,
            "platform" to "android",
            "locale" to tag,
            "timeZone" to zone,
            "appVersion" to version,
            "updatedAt" to FieldValue.serverTimestamp()
        )
        // The fingerprint is stored only after a successful write, so a failed write is retried on
        // the next call; storing it also updates registration through the listener.
        runCatching { doc.set(data).await() }
            .onSuccess { prefs.edit().putString("fingerprint", fingerprint).apply() }
            .onFailure { Log.w("Push", "device registration failed", it) }
        }
    }

    suspend fun setMutedBudget(budgetId: String, muted: Boolean) {
        val uid = getUserId() ?: return
        val doc = firebase.firestore?.collection("users")?.document(uid) ?: return
        // arrayUnion adds the id at most once. A failed write throws from await to the caller,
        // unlike in registerDevice.
        doc.set(
            mapOf("mutedBudgetIds" to if (muted) FieldValue.arrayUnion(budgetId) else FieldValue.arrayRemove(budgetId)),
            SetOptions.merge()
        ).await()
    }

    /** Whether the signed-in user muted the budget: its id in users/{uid}.mutedBudgetIds, where setMutedBudget keeps it. */
    fun isMutedBudget(budgetId: String): Boolean = runBlocking {
        val uid = getUserId() ?: return@runBlocking false
        val doc = firebase.firestore?.collection("users")?.document(uid) ?: return@runBlocking false
        runCatching { (doc.get().await().get("mutedBudgetIds") as? List<*>)?.contains(budgetId) == true }.getOrDefault(false)
    }

    suspend fun unregisterDevice() {
        mutex.withLock {
        // When signed out, this returns before the fingerprint is cleared.
        val uid = getUserId() ?: return
        // Failures are ignored; the local fingerprint is cleared either way.
        runCatching {
            firebase.firestore?.collection("users")?.document(uid)
                ?.collection("devices")?.document(getInstallationId())?.delete()?.await()
        }
        prefs.edit().remove("fingerprint").apply()
        }
    }

    // The device registry the diagnostics read: registered while a device document was written
    // (its fingerprint is stored), the app's install id and the Firebase installation id.
    private val registered = MutableStateFlow(registrationOf(prefs))

    // Kept in a field: the preferences hold their listeners weakly.
    private val fingerprintListener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
        if (key == null || key == "fingerprint") registered.value = registrationOf(p)
    }

    /**
     * This runs after the fields above are initialised, since property initialisers and init
     * blocks run top to bottom.
     */
    init {
        prefs.registerOnSharedPreferenceChangeListener(fingerprintListener)
    }

    override val registration: PushRegistration = PushRegistration(registered)

    /**
     * Reads without creating an id, so it is null until getInstallationId has run once.
     */
    override fun installId(): String? = prefs.getString("installationId", null)

    override suspend fun installationId(): String? {
        // Returns null when no Firebase app is available; a failed task throws from await.
        val app = firebase.app ?: return null
        return FirebaseInstallations.getInstance(app).id.await()
    }

    /** Merges the request's fields into this device's document; not accepted when signed out or on failure. */
    override suspend fun submit(request: SubmitRequest): SubmitResult {
        val uid = getUserId() ?: return SubmitResult(false)
        val doc = firebase.firestore?.collection("users")?.document(uid)
            ?.collection("devices")?.document(getInstallationId()) ?: return SubmitResult(false)
        // The merge keeps the document's other fields, such as the token written by
        // registerDevice.
        return SubmitResult(runCatching { doc.set(request.payload, SetOptions.merge()).await() }.isSuccess)
    }

    private fun registrationOf(p: android.content.SharedPreferences): RegistrationStatus =
        if (p.getString("fingerprint", null) != null) RegistrationStatus.REGISTERED else RegistrationStatus.NOT_REGISTERED
}
