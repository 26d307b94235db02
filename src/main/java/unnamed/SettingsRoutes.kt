package unnamed

import com.quavotro.core.ui.currency.CurrencyPickerRoute

/** The settings screen's destinations over its nav controller. */
object SettingsRoutes {
    /** Its own actions: the language screen, and the currency picker, whose pick comes back under "settings_base". */
    @JvmStatic
    fun actions(navigator: Navigator): SettingsActions = SettingsActions(
        { navigator.navigate(LanguageRoute) },
        { code -> navigator.navigate(CurrencyPickerRoute(code, "settings_base")) }
    )
}
