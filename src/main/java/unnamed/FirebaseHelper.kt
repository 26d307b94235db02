package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions

/**
 * The app's Firebase handles. Each is null while no Firebase app can be started (the SDK's
 * initializeApp answers null without a configuration).
 */
class FirebaseHelper(context: Context) {
    private val context: Context = context.applicationContext ?: context

    /** Whether the app talks to the local Firebase emulators (then push uses a made-up token). */
    val isConfigured: Boolean = false

    val app: FirebaseApp?
        get() = initialize()

    val auth: FirebaseAuth?
        get() = app?.let { FirebaseAuth.getInstance(it) }

    val firestore: FirebaseFirestore?
        get() = app?.let { FirebaseFirestore.getInstance(it) }

    val functions: FirebaseFunctions?
        get() = app?.let { FirebaseFunctions.getInstance(it) }

    /** The default app, started on first use. */
    fun initialize(): FirebaseApp? = synchronized(FirebaseHelper::class.java) {
        runCatching { FirebaseApp.getInstance() }.getOrNull()?.takeIf { it.applicationContext != null }
            ?: runCatching { FirebaseApp.initializeApp(context) }.getOrNull()
    }
}
