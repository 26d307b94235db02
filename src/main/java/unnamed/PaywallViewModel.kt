package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The paywall: the plans and the selected one (state), purchase on the web shop, restore through
 * Play Billing, and the analytics of both.
 */
class PaywallViewModel(
    private val premium: PremiumRepository,
    @JvmField val restorer: PurchaseRestorer,
    @JvmField val tracker: ErrorReporter
) : ViewModel() {

    /** The Play Billing client the prices and restore go through. */
    @JvmField
    val billing: PurchaseRestorer = restorer

    @JvmField
    val analytics: ErrorReporter = tracker

    @JvmField
    val state = MutableStateFlow(PaywallState())

    init {
        viewModelScope.launch { premium.checkingPayment.collect { checking -> state.update { it.copy(checkingPayment = checking) } } }
    }

    /** What opened the paywall, recorded once. */
    @JvmField
    var initialPlan: PaywallSource? = null

    /** The locale the prices were made for. */
    @JvmField
    var locale: Locale? = null

    fun selectPlan(plan: BillingPeriodItem) {
        state.update { it.copy(selectedPeriod = plan.period) }
    }

    /** Continue: opens the web shop's page for the selected period, where the payment is made. */
    fun purchase(context: Context) {
        val period = state.value.selectedPeriod ?: return
        viewModelScope.launch {
            val url = premium.purchaseUrl(period, locale ?: Locale.getDefault())
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Restores purchases and keeps the answer for the paywall to show. */
    fun restore(context: Context) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val restore = SuspendActionLambda(this@PaywallViewModel, context, null, 5) as (suspend () -> RestoreResult?)
            val result = restore()
            state.update { it.copy(restoreResult = result) }
        }
    }
}
