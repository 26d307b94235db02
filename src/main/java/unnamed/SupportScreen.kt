/*
 * Builds the contact-support screen in a scaffold: it resolves the SupportViewModel for the
 * current store owner, reads its state, and hands the view model, keyboard, colors and state to
 * ScreenContent as the body. The title bar's back arrow pops the navigator, and an effect keyed on
 * the sent flag pops it once a send has succeeded.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The contact-support screen: a title bar with a back arrow over the support form (ScreenContent
 * branch 2); once the form was sent the screen closes.
 */
object SupportScreen {

    @JvmStatic
    fun render(navigator: Navigator, composer: ActionContext, changed: Int) {
        composer.startReplaceGroup(-2039416153)
        val owner = ViewModelLocals.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(owner), composer)
        val viewModel = ViewModelResolver.resolve(ClassLookup.kotlinClass(SupportViewModel::class.java), owner, factory, OwnerHelpers.keyOf(owner), composer) as SupportViewModel
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val state = s44.B(viewModel.uiState, composer)
        val context = composer.consume(ComposeHostView.LocalContext) as Context
        val keyboard = remember(composer) { SoftwareKeyboardController(context) }
        val keyboardOptions = remember(composer) { KeyboardSpec(1, 0) }
        val sent = state.value.sent
        // sent is captured when this composition runs; the effect is keyed on it, so a change from
        // false to true restarts the block, which then pops the screen.
        val close: suspend CoroutineScope.() -> Unit = {
            if (sent) {
                navigator.popBackStack()
            }
        }
        @Suppress("UNCHECKED_CAST")
        BudgetSharingUi.rememberEffect(close as (Any?, Any?) -> Any?, composer, sent)
        val topBar = BudgetSharingUi.rememberComposableLambda(-2039416154, Action2 { c, _ ->
            Material.titleBar(null, null, ActionCallback { navigator.popBackStack() }, null, null, colors.background, false, c as ActionContext, 0, 0)
            Unit
        }, composer)
        val content = BudgetSharingUi.rememberComposableLambda(-2039416155, ScreenContent(viewModel, keyboard, colors, keyboardOptions, state), composer)
        ScaffoldComposable.scaffold(null, topBar, null, null, null, 0, colors.background, 0L, null, content, composer, 805306416, 445)
        // Must pair with the startReplaceGroup above on every path.
        composer.endReplaceGroup()
    }
}
