package unnamed

import com.finance.inn.app.R
import com.quavotro.core.ui.currency.CurrencyPickerRoute
import com.quavotro.feature.categories.CategoryEditorRoute
import com.quavotro.feature.entry.SelectCategoryRoute
import com.quavotro.feature.paywall.PaywallRoute
import com.quavotro.feature.paywall.WebPurchaseRoute
import com.quavotro.feature.sharing.SharedBudgetDetailRoute
import com.quavotro.feature.sharing.SharedBudgetRoute
import com.quavotro.feature.wallets.WalletEditorRoute
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The main screen: the overview (ContentRenderer kind 0: the period pager under the balance header,
 * whose buttons add an expense or an income through the category picker) or the wallets (kind 1:
 * the total, Transfer, the wallet list), both on the transactions tab's view model. Its top bar
 * switches between the two and leads to the transactions list, a new wallet and the settings.
 */
object HomeScreen {

    @JvmStatic
    fun render(navigator: NavHostController, walletsTab: SnapshotMutableState<Boolean>, composer: ActionContext) {
        composer.startReplaceGroup(-1147011525)
        val viewModel = viewModel(ViewModelHolder::class.java, composer)
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val state = s44.B(viewModel.uiState, composer).value
        val formatter = u02.U(composer)
        val host = SnapshotStates.rememberUpdated(viewModel, composer)
        val scroll = z66.V(composer)
        val wallets = walletsTab.value
        val content = if (wallets) {
            ContentRenderer(state?.data, viewModel, formatter, null, RouteNavigatorFunction(navigator, 1.toByte()),
                RouteNavigatorFunction(navigator, 2.toByte()), null, colors, 1.toByte())
        } else {
            ContentRenderer(state?.data, state, formatter, RouteNavigatorFunction(navigator, 3.toByte()), host, scroll, viewModel,
                RouteNavigatorFunction(navigator, 4.toByte()), 0.toByte())
        }
        val topBar = BudgetSharingUi.rememberComposableLambda(-1147011526, Action2 { c, _ ->
            c as ActionContext
            val title = StringResources.stringResource(if (wallets) R.string.accounts else R.string.main, c)
            Material.titleBar(title, null, null, null, { _: Any?, a: Any?, _: Any? ->
                a as ActionContext
                val other = StringResources.stringResource(if (wallets) R.string.main else R.string.accounts, a)
                Material.textButton(other, { walletsTab.value = !wallets }, null, 0L, true, a, 0, 0)
                if (wallets) {
                    Material.textButton(StringResources.stringResource(R.string.new_account, a),
                        { navigator.navigate(WalletEditorRoute(0, null, null)) }, null, 0L, true, a, 0, 0)
                } else {
                    Material.textButton(StringResources.stringResource(R.string.my_transactions, a),
                        { navigator.navigate(TransactionsRoute) }, null, 0L, true, a, 0, 0)
                }
                Material.textButton(StringResources.stringResource(R.string.settings, a),
                    { navigator.navigate(SettingsRoute) }, null, 0L, true, a, 0, 0)
                Unit
            }, colors.barColor, false, c, 0, 0)
            Unit
        }, composer)
        ScaffoldComposable.scaffold(null, topBar, null, null, null, 0, colors.background, 0L, null,
            BudgetSharingUi.rememberComposableLambda(-1147011527, content, composer), composer, 805306416, 445)
        composer.endReplaceGroup()
    }
}

/**
 * The screens behind the main screen's routes, each its first-commit content in a scaffold, on the
 * route's view model (its SavedStateHandle holds the route); and the composables LambdaDispatcher's
 * cases 5, 8 and 9 call.
 */
object Screens {

    /**
     * The settings (LanguageScreens.SettingsScreen): accounts go to the main screen's wallets,
     * categories to the category picker, upgrade to the paywall; contact to the support form. No
     * policy address is known, so the policy rows do nothing.
     */
    @JvmStatic
    fun settings(navigator: NavHostController, walletsTab: SnapshotMutableState<Boolean>, composer: ActionContext) {
        val callbacks = remember(composer) {
            SupportCallbacks({ walletsTab.value = true; navigator.popBackStack() }, { navigator.navigate(SharedBudgetRoute(null)) },
                { navigator.navigate(SelectCategoryRoute(CategoryType.EXPENSE.name, null, null)) },
                { navigator.navigate(PaywallRoute(null)) }, { navigator.navigate(WebPurchaseRoute(false)) },
                lk1 { Unit }, lk1 { Unit }, lk1 { navigator.navigate(SupportRoute); Unit })
        }
        LanguageScreens.SettingsScreen(navigator, callbacks, null, composer, 0)
    }

    /**
     * The category picker of a new entry (TransactionTypeContent case 0): expense or income, a tap
     * on a category opens the entry (from the settings: its editor); "+ New category" opens the category
     * editor for the type shown once the custom-category gate lets it (else the paywall is asked for).
     */
    @JvmStatic
    fun selectCategory(navigator: Navigator, composer: ActionContext) {
        composer.startReplaceGroup(-1147011528)
        val viewModel = viewModel(TypeSelection::class.java, composer)
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val draft = s44.B(viewModel.uiState, composer).value
        val content = BudgetSharingUi.rememberComposableLambda(-1147011529,
            TransactionTypeContent(draft, viewModel, RouteNavigatorFunction(navigator, 5.toByte()), 0.toByte()), composer)
        val actions = { _: Any?, a: Any?, _: Any? ->
            Material.textButton(StringResources.stringResource(R.string.plus_new_category, a as ActionContext),
                { viewModel.newCategory(SwitchLambda(RouteNavigatorFunction(navigator, 0.toByte()), draft, 14.toByte()) as CategoryAction) },
                null, 0L, true, a, 0, 0)
            Unit
        }
        Material.screenScaffold(StringResources.stringResource(R.string.categories, composer), null,
            ActionCallback { navigator.popBackStack() }, actions, content, colors.background, false, composer, 24576, 106)
        composer.endReplaceGroup()
    }

    /**
     * The category editor (ScreenLambda3 kind 0, its own top bar); saved or deleted goes back. The
     * emoji box opens the emoji picker in a dialog; the delete asks in an OK/Cancel dialog, and OK
     * deletes the category (CoroutineStateMachine's block only counts its entries and closes the menu).
     */
    @JvmStatic
    fun categoryEditor(navigator: Navigator, composer: ActionContext) {
        composer.startReplaceGroup(-1147011530)
        val viewModel = viewModel(CategoryEditor::class.java, composer)
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val form = s44.B(viewModel.uiState, composer)
        val menu = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val emoji = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val content = BudgetSharingUi.rememberComposableLambda(-1147011531,
            ScreenLambda3(NavAction { navigator.popBackStack() }, viewModel, form, menu, colors, emoji), composer)
        val confirmation = viewModel.confirmation
        val picker = BudgetSharingUi.rememberComposableLambda(-1147011537, Action2 { c, _ ->
            c as ActionContext
            c.startReplaceGroup(if (emoji.value) -1147011538 else -1147011539)
            if (emoji.value) {
                // emoji2's picker; a picked emoji becomes the form's and closes the dialog.
                ComposeContainers.dialog(c, { emoji.value = false }, Action2 { d, _ ->
                    ComposeUi.androidView(d as ActionContext, { context ->
                        EmojiPickerView(context).apply {
                            setOnEmojiPickedListener { item -> viewModel.setEmoji(item.emoji); emoji.value = false }
                        }
                    }, SizeModifiers.height(SizeKt.a, 360f), { })
                    Unit
                })
            }
            c.endReplaceGroup()
            if (s44.B(confirmation.pending, c).value != null) {
                ComposeContainers.alertDialog(c, { confirmation.answer(false) },
                    ComposeContainers.dialogButton(android.R.string.ok) {
                        confirmation.answer(true)
                        viewModel.delete(ActionCallback { navigator.popBackStack() })
                    }, null,
                    ComposeContainers.dialogButton(android.R.string.cancel) { confirmation.answer(false) }, null,
                    Action2 { t, _ -> ComposeUi.text(t as ActionContext, StringResources.stringResource(R.string.delete, t), null, null); Unit },
                    Action2 { t, _ -> ComposeUi.text(t as ActionContext, form.value.title, null, null); Unit }, 0L)
            }
            Unit
        }, composer)
        ScaffoldComposable.scaffold(null, null, picker, null, null, 0, colors.background, 0L, null, content, composer, 805306416, 445)
        composer.endReplaceGroup()
    }

    /**
     * The wallet editor (ScreenLambda3 kind 3) under a "New account" or "Edit account" bar; its
     * currency comes from the picker under "wallet_currency"; done goes back.
     */
    @JvmStatic
    fun walletEditor(navigator: NavHostController, composer: ActionContext) {
        composer.startReplaceGroup(-1147011532)
        val viewModel = viewModel(AccountEditor::class.java, composer)
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val form = s44.B(viewModel.uiState, composer)
        val budgets = s44.B(viewModel.budgets, composer)
        val picked = StateFlowHelpers.savedResult(navigator, "wallet_currency")
        val currency = if (picked == null) null else s44.B(picked, composer).value
        Effects.launchedEffect(currency, effect {
            if (currency is CurrencyInfo) viewModel.setCurrency(currency)
        }, composer)
        val pickCurrency = remember(composer) {
            SettingsActions({ }, { code -> navigator.navigate(CurrencyPickerRoute(code, "wallet_currency")) })
        }
        val content = BudgetSharingUi.rememberComposableLambda(-1147011533,
            ScreenLambda3(form, viewModel, lk1 { navigator.popBackStack(); Unit }, budgets, colors, pickCurrency), composer)
        val title = if (viewModel.route.walletId == null) R.string.new_account else R.string.editing_an_account
        // An edited wallet's Delete asks first (OK, Cancel); the last wallet's refusal is shown.
        val asking = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val refusal = remember(composer) { SnapshotStates.mutableStateOf<String?>(null) }
        val actions = if (viewModel.route.walletId == null) null else { _: Any?, a: Any?, _: Any? ->
            Material.textButton(StringResources.stringResource(R.string.delete, a as ActionContext), { asking.value = true }, null, 0L, true, a, 0, 0)
            Unit
        }
        Material.screenScaffold(StringResources.stringResource(title, composer), null,
            ActionCallback { navigator.popBackStack() }, actions, content, colors.background, false, composer, 24576, 106)
        val delete = StringResources.stringResource(R.string.delete, composer)
        if (asking.value) {
            val answer = { ok: Boolean ->
                asking.value = false
                if (ok) viewModel.viewModelScope.launch { refusal.value = viewModel.delete(ActionCallback { navigator.popBackStack() }) }
            }
            ComposeContainers.alertDialog(composer, { answer(false) }, ComposeContainers.dialogButton(android.R.string.ok) { answer(true) }, null,
                ComposeContainers.dialogButton(android.R.string.cancel) { answer(false) }, null,
                Action2 { t, _ -> ComposeUi.text(t as ActionContext, "$delete ${(form.value as AccountFormState).account?.name}?", null, null); Unit },
                null, 0L)
        }
        refusal.value?.let { renderMessage(delete, it, Action0 { refusal.value = null; Unit }, composer, 0) }
        composer.endReplaceGroup()
    }

    /** The paywall (PaywallContent branch 0) in a box that knows its height; close goes back. */
    @JvmStatic
    fun paywall(navigator: NavHostController, composer: ActionContext) {
        composer.startReplaceGroup(-1147011534)
        val viewModel = viewModel(PaywallViewModel::class.java, composer)
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val context = composer.consume(ComposeHostView.LocalContext) as android.content.Context
        val state = s44.B(viewModel.state, composer)
        val locale = Locale.getDefault()
        // The plans and their prices for the locale's region (StateCoroutine case 10).
        Effects.launchedEffect(locale, StateCoroutine(viewModel, locale, null, 10) as Function2<Any?, Any?, Any?>, composer)
        val content = PaywallContent(viewModel, navigator, context, colors, null, state, locale,
            ActionCallback { Unit }, ActionCallback { Unit })
        LayoutKit.screenContainer(SizeModifiers.fillSize, BiasAlignment.TopStart, content, composer, 0)
        composer.endReplaceGroup()
    }

    /**
     * The web purchase (WebPurchaseComposable: the linked Google account and its purchase, the rows
     * to sign in and to check again, manage or buy on the website) under its title bar.
     */
    @JvmStatic
    fun webPurchase(navigator: NavHostController, composer: ActionContext) {
        composer.startReplaceGroup(-1147011535)
        val viewModel = viewModel(WebPurchaseModel::class.java, composer)
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val context = composer.consume(ComposeHostView.LocalContext) as android.content.Context
        val active = viewModel.state.value.subscription?.active == true
        val content = BudgetSharingUi.rememberComposableLambda(-1147011536,
            WebPurchaseComposable(colors, active, Locale.getDefault(), viewModel.state, viewModel, AccountKind.GOOGLE, context, navigator), composer)
        Material.screenScaffold(StringResources.stringResource(R.string.web_purchase_title_android, composer), null,
            ActionCallback { navigator.popBackStack() }, null, content, colors.background, false, composer, 24576, 106)
        composer.endReplaceGroup()
    }

    /**
     * A shared budget's detail (PaywallContent branch 1: its header, members and roles, invites,
     * mute, sync now, leave) on SharingViewModel's budgets and the stored members. Leave leaves the
     * budget and goes back (a refused leave shows its refusal); a member's tap (remove) opens the
     * role dialog, an invite its code (SharedBudgetUi.detail); the header's rename flag has no dialog here.
     */
    @JvmStatic
    fun sharedBudgetDetail(navigator: NavHostController, route: SharedBudgetDetailRoute, composer: ActionContext) {
        composer.startReplaceGroup(-1147011540)
        val viewModel = viewModel(SharingViewModel::class.java, composer)
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val budget = s44.B(viewModel.budgetsState, composer).value.budgets.firstOrNull { it.id == route.budgetId }
        val userId = s44.B(viewModel.accountState, composer).value.user?.uid
        val members = s44.B(remember(composer) {
            viewModel.repository.budgetSource.dao.observeMembers().map { rows ->
                rows.map { BudgetMember(it.budgetId, it.uid, runCatching { MemberRole.valueOf(it.role.uppercase(Locale.ROOT)) }.getOrDefault(MemberRole.EDITOR), it.displayName ?: "") }
            }.stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        }, composer)
        val leave = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val rename = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val remove = remember(composer) { SnapshotStates.mutableStateOf<Any?>(null) }
        val muted = s44.B(viewModel.muted, composer)
        val actions = remember(composer) {
            ActionHandlers({ id, role -> viewModel.invite(id, role) }, { id, mute -> viewModel.setMuted(id, mute) }, { it in muted.value })
        }
        Effects.launchedEffect(leave.value, effect {
            if (leave.value) {
                leave.value = false
                // The leave runs to its end past this screen; left, the detail (if still on top) goes back.
                val entry = navigator.currentEntry
                viewModel.leave(route.budgetId) { if (navigator.currentEntry === entry) navigator.popBackStack() }
            }
        }, composer)
        SharedBudgetUi.detail(viewModel, route.budgetId, actions, remove, composer)
        val content = BudgetSharingUi.rememberComposableLambda(-1147011541,
            PaywallContent(budget, members, route.budgetId, colors, leave, rename, userId, actions, remove), composer)
        Material.screenScaffold(budget?.name ?: StringResources.stringResource(R.string.shared_budget, composer), null,
            ActionCallback { navigator.popBackStack() }, null, content, colors.background, false, composer, 24576, 106)
        composer.endReplaceGroup()
    }

    @Suppress("UNCHECKED_CAST")
    private fun effect(block: suspend CoroutineScope.() -> Unit): Function2<Any?, Any?, Any?> =
        block as Function2<Any?, Any?, Any?>

    /** The category picker's "+ new category": opens the category editor for the chosen type (expense when none). */
    @JvmStatic
    fun renderCategory(model: ScreenModel, handler: RouteNavigatorFunction, category: TypeChoice?, composer: ActionContext, changed: Int) {
        val type = category?.type ?: CategoryType.EXPENSE
        Material.textButton(StringResources.stringResource(R.string.plus_new_category, composer),
            { handler.invoke(CategoryEditorRoute(null, type.name)) }, null, 0L, true, composer, 0, 0)
    }

    /** Two search screens side by side, each its query; options give the row's modifier and the gap between. */
    @JvmStatic
    fun renderPair(left: ScreenModel, right: ScreenModel, options: PairOptions, composer: ActionContext, changed: Int) {
        ComposeUi.row(composer, options.modifier, SpacedAligned(options.spacing, true, null), BiasAlignment.Top) { row ->
            for (model in listOf(left, right)) {
                val state = s44.B(model.uiState, row).value
                ComposeUi.text(row, state?.query ?: "", RowWeights.INSTANCE.weight(xq2.a, 1f, true), null)
            }
        }
    }

    /** A message dialog: title, message and an OK button; OK and a tap outside run onClose. */
    @JvmStatic
    fun renderMessage(title: String, message: String, onClose: Action0, composer: ActionContext, changed: Int) {
        ComposeContainers.alertDialog(composer, onClose, ComposeContainers.dialogButton(android.R.string.ok, onClose), null,
            null, null, Action2 { c, _ -> ComposeUi.text(c as ActionContext, title, null, null); Unit },
            Action2 { c, _ -> ComposeUi.text(c as ActionContext, message, null, null); Unit }, 0L)
    }
}
