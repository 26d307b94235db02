package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The web purchase screen: links a Google account to the web shop's user (sign-in), checks the
 * web subscription again, and opens the shop's page to manage it. state follows the linked e-mail
 * and the subscription.
 */
class WebPurchaseModel(private val premium: PremiumRepository) : ViewModel() {

    @JvmField
    val state: SnapshotMutableState<WebPurchaseState> = SnapshotStates.mutableStateOf(WebPurchaseState())

    init {
        viewModelScope.launch {
            combine(premium.pendingCredential, premium.subscription) { email, subscription -> email to subscription }
                .collect { (email, subscription) ->
                    state.value = state.value.copy(accountEmail = email, subscription = subscription)
                }
        }
    }

    /** Signs in with the device's Google account and links it to the web shop's user. */
    fun signIn(context: Context, kind: AccountKind) {
        runBusy { premium.linkGoogleAccount(context) }
    }

    /** Asks the web shop for the subscription again. */
    fun checkAgain() {
        runBusy { premium.fetchSubscriptionStatus(true) }
    }

    /** Opens the web shop's page for managing the subscription. */
    fun manage(context: Context, locale: Locale) {
        viewModelScope.launch {
            val url = premium.manageUrl(locale)
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun runBusy(call: suspend () -> Any?) {
        if (state.value.busy) return
        state.value = state.value.copy(busy = true)
        viewModelScope.launch {
            try {
                call()
            } finally {
                state.value = state.value.copy(busy = false)
            }
        }
    }
}
