package unnamed

/** What the settings screen shows: the number of accounts, the settings, and whether premium is active. */
data class SettingsState(
    @JvmField val accountCount: Int,
    @JvmField val settings: Settings,
    @JvmField val status: PlanStatus
)

/** Whether the user's premium plan is active. */
enum class PlanStatus {
    ACTIVE,
    INACTIVE
}

/**
 * Where the settings screen's rows lead: accounts, the shared budget, categories, the paywall
 * (upgrade) and the web purchase.
 */
open class SettingsNavigation(
    @JvmField val openAccounts: () -> Unit,
    @JvmField val openSharedBudget: () -> Unit,
    @JvmField val openCategories: () -> Unit,
    @JvmField val onUpgrade: () -> Unit,
    @JvmField val onWebPurchase: () -> Unit
)

/** The settings screen's own actions: the language screen, and the currency picker for the base currency (its current code). */
class SettingsActions(
    @JvmField val openLanguage: () -> Unit,
    @JvmField val openCurrencyPicker: (String?) -> Unit
)
