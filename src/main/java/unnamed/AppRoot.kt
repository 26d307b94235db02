package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import com.quavotro.app.MainActivity
import com.quavotro.core.ui.currency.CurrencyPickerRoute
import com.quavotro.feature.categories.CategoryEditorRoute
import com.quavotro.feature.entry.SelectCategoryRoute
import com.quavotro.feature.entry.TransactionEntryRoute
import com.quavotro.feature.sharing.SharedBudgetDetailRoute
import com.quavotro.feature.sharing.SharedBudgetRoute
import com.quavotro.feature.paywall.PaywallRoute
import com.quavotro.feature.paywall.WebPurchaseRoute
import com.quavotro.feature.transfer.TransferRoute
import com.quavotro.feature.wallets.WalletEditorRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MainActivity's root content (ScreenContent's branch 21): the app's nav host, opened on the screen PaymentViewModel chooses
 * from the first-run state of the settings (onboarding, base currency, starting balance or the
 * main screen); nothing shows until that state has loaded. Each first-run screen leads to the
 * next. A join link's code opens the shared budgets with it; a shared-budget notification's
 * budget opens on its detail once PaymentViewModel.checkReminder finds it stored here. The other destinations are the
 * language, support, main (transactions), transaction entry, transfer, currency picker and
 * shared-budget screens.
 */
object AppRoot {

    @JvmStatic
    fun content(activity: MainActivity, composer: ActionContext, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val vm = activity.viewModel
        val info = s44.B(vm.repositoryState, composer).value
        val start = remember(composer) { SnapshotStates.mutableStateOf<StartScreen?>(null) }
        Effects.launchedEffect(info, effect {
            if (info != null && start.value == null) {
                start.value = vm.resolveStartScreen(info)
            }
        }, composer)
        val screen = start.value
        if (screen == null) {
            composer.startReplaceableGroup(-1066204420)
            composer.endReplaceableGroup()
            return
        }
        composer.startReplaceableGroup(-1066204419)
        // rememberNavController: the back stack outlives a recreation of the activity (a configuration change).
        val navigator = remember(composer) {
            val kept = androidx.lifecycle.ViewModelProvider(activity.store, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())[NavKeeper::class.java]
            (kept.navigator ?: NavHostController(routeOf(screen)).also { kept.navigator = it }).also { it.setOnBackPressedDispatcher(activity.onBackPressedDispatcher) }
        }
        val destinations = remember(composer) { destinations(navigator) }
        // The gates' and the shared budgets' paywall requests open the paywall (ActionHandler kind 1;
        // the shared budgets' have no source).
        val gate = remember(composer) {
            (EntryPointAccess.get(activity, FactoryEntryPoint::class.java) as ActivityComponentImpl).appComponent.featureGate.get() as FeatureGate
        }
        val sharing = viewModel(SharingViewModel::class.java, composer)
        Effects.launchedEffect(navigator, effect {
            val open = ActionHandler(navigator, 1)
            launch { sharing.paywallRequests.collect { open.emit(null) } }
            gate.paywallRequests.collect(open)
        }, composer)
        val inviteCode = s44.B(vm.deepLinkState, composer).value
        Effects.launchedEffect(inviteCode, effect {
            if (inviteCode != null && SharedBudgetRoute::class.java in destinations) {
                navigator.navigate(SharedBudgetRoute(inviteCode))
                vm.deepLinkState.value = null
            }
        }, composer)
        val target = s44.B(vm.loadingState, composer).value
        Effects.launchedEffect(target, effect {
            if (target != null) {
                vm.checkReminder(ReminderInfo(target, null))
                vm.loadingState.value = null
            }
        }, composer)
        // The budget checkReminder selected, once it is known here, opens on its detail.
        val selected = s44.B(vm.repository.selectedBudget, composer).value
        Effects.launchedEffect(selected, effect {
            if (selected != null) {
                navigator.navigate(SharedBudgetDetailRoute(selected))
                vm.repository.selectedBudget.value = null
            }
        }, composer)
        // The stored theme: the system bars follow its check (DispatchFunction 13 light, 14 dark,
        // 12 the system's night mode), and the window and the screens its colours.
        val barsDark = DispatchFunction(when (info!!.theme) { ThemeMode.LIGHT -> 13; ThemeMode.DARK -> 14; ThemeMode.SYSTEM -> 12 }.toByte())
        val colors = if (barsDark.invoke(activity.resources) as Boolean) PaywallColors.DARK else PaywallColors.LIGHT
        Effects.launchedEffect(info.theme, effect {
            EdgeToEdgeHelper.enable(activity, BarStyle(0, 0, 0, barsDark),
                BarStyle(EdgeToEdgeHelper.LIGHT_SCRIM, EdgeToEdgeHelper.DARK_SCRIM, 0, barsDark))
            activity.window.setBackgroundDrawable(ColorDrawable(Colors.toArgb(colors.background)))
        }, composer)
        composer.startProviders(arrayOf(AppColors.local.provides(colors)))
        NavHost.host(navigator, destinations, composer, 0)
        composer.endProviders()
        composer.endReplaceableGroup()
    }

    private fun routeOf(screen: StartScreen): Any = when (screen) {
        StartScreen.ONBOARDING -> OnboardingRoute
        StartScreen.BASE_CURRENCY -> BaseCurrencyRoute
        StartScreen.STARTING_BALANCE -> StartingBalanceRoute
        StartScreen.MAIN -> MainRoute
    }

    /** Leaves the first-run screen on top for the next one, which takes its place. */
    private fun advance(navigator: NavHostController, from: Any, to: Any) {
        navigator.navigate(to, NavOptions(false, false, Navigator.destinationIdOf(from.javaClass), true, false, -1, -1))
    }

    private fun destinations(navigator: NavHostController): Map<Class<*>, ComposableBlock> = destinations(navigator, SnapshotStates.mutableStateOf(false))

    /** walletsTab: whether the main screen shows the wallets (the settings' accounts row sets it). */
    private fun destinations(navigator: NavHostController, walletsTab: SnapshotMutableState<Boolean>): Map<Class<*>, ComposableBlock> = mapOf(
        OnboardingRoute::class.java to screen(-1066204418) { c ->
            OnboardingContent.OnboardingFlow(action { advance(navigator, OnboardingRoute, BaseCurrencyRoute) }, null, c, 0)
        },
        BaseCurrencyRoute::class.java to screen(-1066204417) { c ->
            OnboardingContent.BaseCurrencyScreen(navigator, action { advance(navigator, BaseCurrencyRoute, StartingBalanceRoute) }, null, c, 0)
        },
        StartingBalanceRoute::class.java to screen(-1066204416) { c ->
            // OnSaved kind 0: the callback it wraps, run once the balance is stored.
            OnboardingContent.StartingBalanceScreen(OnSaved(action { advance(navigator, StartingBalanceRoute, MainRoute) }, 0.toByte()), null, c, 0)
        },
        LanguageRoute::class.java to screen(-1066204415) { c ->
            LanguageScreens.LanguageScreen(action { navigator.popBackStack() }, null, c, 0)
        },
        SupportRoute::class.java to screen(-1066204414) { c ->
            SupportScreen.render(navigator, c, 0)
        },
        MainRoute::class.java to screen(-1066204408) { c -> HomeScreen.render(navigator, walletsTab, c) },
        // The transactions by period; a row opens its transaction (RouteNavigatorFunction kind 4).
        // The screen keeps onSaved without calling it.
        TransactionsRoute::class.java to screen(-1066204413) { c ->
            TransactionComposables.showTransactionsScreen(navigator, RouteNavigatorFunction(navigator, 4.toByte()),
                OnSaved(action { }, 0.toByte()), null, c as dm1, 0)
        },
        CurrencyPickerRoute::class.java to entryScreen(-1066204412) { entry, c ->
            CurrencyPickerScreen.render(navigator, entry.route as CurrencyPickerRoute, c, 0)
        },
        SharedBudgetRoute::class.java to entryScreen(-1066204411) { entry, c ->
            SharedBudgetScreen.render(navigator, entry.route as SharedBudgetRoute, c, 0)
        },
        TransactionEntryRoute::class.java to screen(-1066204410) { c -> EntryScreens.transactionEntry(navigator, c) },
        TransferRoute::class.java to screen(-1066204409) { c -> EntryScreens.transfer(navigator, c) },
        SettingsRoute::class.java to screen(-1066204407) { c -> Screens.settings(navigator, walletsTab, c) },
        SelectCategoryRoute::class.java to screen(-1066204406) { c -> Screens.selectCategory(navigator, c) },
        CategoryEditorRoute::class.java to screen(-1066204405) { c -> Screens.categoryEditor(navigator, c) },
        WalletEditorRoute::class.java to screen(-1066204404) { c -> Screens.walletEditor(navigator, c) },
        PaywallRoute::class.java to screen(-1066204403) { c -> Screens.paywall(navigator, c) },
        WebPurchaseRoute::class.java to screen(-1066204402) { c -> Screens.webPurchase(navigator, c) },
        SharedBudgetDetailRoute::class.java to entryScreen(-1066204401) { entry, c ->
            Screens.sharedBudgetDetail(navigator, entry.route as SharedBudgetDetailRoute, c)
        },
    )

    private fun action(block: () -> Unit): ActionCallback = object : ActionCallback {
        override fun invoke(): Any? {
            block()
            return Unit
        }
    }

    private fun screen(key: Int, content: (ActionContext) -> Unit): ComposableBlock =
        ComposableBlock(key, true, { _: Any?, c: Any?, _: Any? -> content(c as ActionContext); Unit })

    /** A destination whose content reads its entry (the route's arguments). */
    private fun entryScreen(key: Int, content: (NavEntry, ActionContext) -> Unit): ComposableBlock =
        ComposableBlock(key, true, { entry: Any?, c: Any?, _: Any? -> content(entry as NavEntry, c as ActionContext); Unit })

    @Suppress("UNCHECKED_CAST")
    private fun effect(block: suspend CoroutineScope.() -> Unit): Function2<Any?, Any?, Any?> =
        block as Function2<Any?, Any?, Any?>
}

/**
 * The currency picker: a title bar with a back arrow over the searchable currency list
 * (ScreenLambda3 kind 1, the route's currency marked). The picked currency goes back to the screen
 * below under the route's request key (onboarding_base, settings_base, wallet_currency), and the
 * picker closes.
 */
object CurrencyPickerScreen {

    @JvmStatic
    fun render(navigator: Navigator, route: CurrencyPickerRoute, composer: ActionContext, changed: Int) {
        composer.startReplaceGroup(-1613083841)
        val owner = ViewModelLocals.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(owner), composer)
        val viewModel = ViewModelResolver.resolve(ClassLookup.kotlinClass(CurrencyViewModel::class.java), owner, factory, OwnerHelpers.keyOf(owner), composer) as CurrencyViewModel
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val onSelect = remember(composer) {
            nk1 { code ->
                pick(navigator, route, viewModel, code as String)
                Unit
            }
        }
        val topBar = BudgetSharingUi.rememberComposableLambda(-1613083842, Action2 { c, _ ->
            Material.titleBar(null, null, ActionCallback { navigator.popBackStack() }, null, null, colors.background, false, c as ActionContext, 0, 0)
            Unit
        }, composer)
        // Reading the query here recomposes the list as it is typed.
        val content = BudgetSharingUi.rememberComposableLambda(-1613083843,
            ScreenLambda3(viewModel.query, viewModel.found(), onSelect, colors, viewModel.names, route.selected), composer)
        ScaffoldComposable.scaffold(null, topBar, null, null, null, 0, colors.background, 0L, null, content, composer, 805306416, 445)
        composer.endReplaceGroup()
    }

    private fun pick(navigator: Navigator, route: CurrencyPickerRoute, viewModel: CurrencyViewModel, code: String) {
        val currency = viewModel.all.firstOrNull { it.code == code } ?: return
        navigator.previousEntry?.savedStateHandle?.set(route.requestKey, currency)
        navigator.popBackStack()
    }
}

/**
 * The shared-budget screen: a title bar with a back arrow over the account and budgets column
 * (SharedAccountContent) on SharingViewModel's states, the account's deletion and refresh on
 * AccountViewModel's; a budget opens its detail route. A join
 * link's code (the route's pending code) is redeemed once the user is signed in.
 */
object SharedBudgetScreen {

    @JvmStatic
    fun render(navigator: Navigator, route: SharedBudgetRoute, composer: ActionContext, changed: Int) {
        composer.startReplaceGroup(-1490322771)
        val owner = ViewModelLocals.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(owner), composer)
        val viewModel = ViewModelResolver.resolve(ClassLookup.kotlinClass(SharingViewModel::class.java), owner, factory, OwnerHelpers.keyOf(owner), composer) as SharingViewModel
        val accountModel = ViewModelResolver.resolve(ClassLookup.kotlinClass(AccountViewModel::class.java), owner, factory, OwnerHelpers.keyOf(owner), composer) as AccountViewModel
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val context = composer.consume(ComposeHostView.LocalContext) as Context
        val account = s44.B(viewModel.accountState, composer)
        val subscription = s44.B(viewModel.subscriptionState, composer)
        val message = s44.B(viewModel.subscriptionMessage, composer)
        val shareInfo = s44.B(viewModel.shareInfo, composer)
        // The screen's requests (restore, learn more, edit the name, sign out, delete), each a flag
        // its dialog reads (the account's in BudgetSharingUi.accountDialogs).
        val restore = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val learnMore = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val editName = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val signOut = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val delete = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val joined = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val sheet = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val pendingCode = route.pendingCode
        // A join link's code stays for the join field until it is used.
        remember(composer) { pendingCode?.let { viewModel.repository.savePendingInviteCode(it) } ?: Unit }
        val signedIn = account.value.user != null
        val join: suspend CoroutineScope.() -> Unit = {
            if (pendingCode != null && signedIn && !joined.value) {
                joined.value = true
                // The code is redeemed once: when its join ends, joined or refused, the route's code is cleared.
                viewModel.joinByCode(pendingCode)?.invokeOnCompletion {
                    (owner as NavEntry).route = SharedBudgetRoute(null)
                    joined.value = false
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(signedIn, join as Function2<Any?, Any?, Any?>, composer)
        // Signed in, the account and its budgets are refreshed; the account's deletion is followed
        // for the sign-in again it may ask for.
        val refresh: suspend CoroutineScope.() -> Unit = { if (signedIn) accountModel.refresh() }
        val follow: suspend CoroutineScope.() -> Unit = { viewModel.followDeletion(accountModel) }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(signedIn, refresh as Function2<Any?, Any?, Any?>, composer)
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(accountModel, follow as Function2<Any?, Any?, Any?>, composer)
        val content = BudgetSharingUi.rememberComposableLambda(-1490322772,
            SharedAccountContent(colors, viewModel, RouteNavigatorFunction(navigator, 6.toByte()), restore, learnMore, account, subscription,
                message, shareInfo, editName, context, signOut, delete), composer)
        // Signed in, the title bar's Budgets opens the budgets sheet.
        val budgets = StringResources.stringResource(com.finance.inn.app.R.string.shared_budgets, composer)
        val actions = if (!signedIn) null else ThreeArgLambda { _, c, _ ->
            ComposeUi.textButton(c as ActionContext, budgets, { sheet.value = true }, null, 0L, true); Unit
        }
        Material.screenScaffold(StringResources.stringResource(com.finance.inn.app.R.string.shared_budget, composer), null,
            ActionCallback { navigator.popBackStack() }, actions, content, colors.background, false, composer, 24576, 106)
        SharedBudgetUi.budgets(viewModel, sheet, RouteNavigatorFunction(navigator, 6.toByte()), composer)
        BudgetSharingUi.accountDialogs(viewModel, accountModel, account.value.user, editName, signOut, delete, context, composer)
        composer.endReplaceGroup()
    }
}

/**
 * The screens over a transaction's or a transfer's form: a title bar with a back arrow over the
 * form (TransactionEditComposable mode 0; ScreenContent branch 3), on the route's view model (its
 * SavedStateHandle holds the route). A saved entry or a done transfer goes back.
 */
object EntryScreens {

    @JvmStatic
    fun transactionEntry(navigator: Navigator, composer: ActionContext) {
        composer.startReplaceGroup(-1147011521)
        val viewModel = viewModel(TransactionEntryViewModel::class.java, composer)
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val state = s44.B(viewModel.uiState, composer)
        val formatter = u02.U(composer)
        val focus = remember(composer) { FocusHandle() }
        val datePicker = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val deleteQuestion = remember(composer) { SnapshotStates.mutableStateOf(false) }
        // Saved, and the category row (the category is chosen before the entry): back.
        val back = NavAction { navigator.popBackStack() }
        val content = BudgetSharingUi.rememberComposableLambda(-1147011522,
            TransactionEditComposable(formatter, state, viewModel, back, focus, datePicker, back), composer)
        // The top bar's delete (TransactionTypeContent case 2), shown for an edited entry: it asks first.
        val actions = BudgetSharingUi.rememberComposableLambda(-1147011605, TransactionTypeContent(deleteQuestion, state, colors, 2.toByte()), composer)
        Material.screenScaffold(null, null, ActionCallback { navigator.popBackStack() }, actions, content, colors.background, false, composer, 24576, 106)
        // The date row's picker (ComposeSwitchLambda case 4) on the entry's date; OK sets the date.
        composer.startReplaceGroup(if (datePicker.value) -1147011601 else -1147011602)
        if (datePicker.value) {
            ComposeSwitchLambda(PickerConfig(null), state.value.date, ActionCallback { datePicker.value = false },
                Callback2 { date -> viewModel.onDateChange(date as java.time.LocalDate); datePicker.value = false; Unit }, 4.toByte()).invoke(composer, 0)
        }
        composer.endReplaceGroup()
        // The delete question: OK deletes the entry and goes back, Cancel keeps it.
        composer.startReplaceGroup(if (deleteQuestion.value) -1147011603 else -1147011604)
        if (deleteQuestion.value) {
            val close = { deleteQuestion.value = false }
            ComposeContainers.alertDialog(composer, close, ComposeContainers.dialogButton(android.R.string.ok) {
                close()
                viewModel.delete(ActionCallback { navigator.popBackStack() })
            }, null, ComposeContainers.dialogButton(android.R.string.cancel, close), null,
                Action2 { c, _ -> ComposeUi.text(c as ActionContext, StringResources.stringResource(com.finance.inn.app.R.string.delete, c), null, null); Unit },
                null, 0L)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun transfer(navigator: Navigator, composer: ActionContext) {
        composer.startReplaceGroup(-1147011523)
        val viewModel = viewModel(TransferViewModel::class.java, composer)
        val colors = composer.consume(Locals.PAYWALL_COLORS) as PaywallColors
        val state = s44.B(viewModel.uiState, composer)
        val formatter = u02.U(composer)
        // The general constructor's slots as branch 3 reads them: state, formatter, view model, navigator.
        val content = BudgetSharingUi.rememberComposableLambda(-1147011524,
            ScreenContent(state, formatter, viewModel, navigator, colors, 3.toByte()), composer)
        Material.screenScaffold(StringResources.stringResource(com.finance.inn.app.R.string.transfer, composer), null,
            ActionCallback { navigator.popBackStack() }, null, content, colors.background, false, composer, 24576, 106)
        composer.endReplaceGroup()
    }
}

/** The nav controller's state kept in the activity's view-model store over a configuration change. */
internal class NavKeeper : androidx.lifecycle.ViewModel() {
    var navigator: NavHostController? = null
}

/** remember { init() }: the value kept in the composer's slot, made on the first pass. */
internal inline fun <T> remember(composer: ActionContext, init: () -> T): T {
    val value = composer.rememberedValue()
    if (value === zd0.a) {
        return init().also { composer.updateRememberedValue(it) }
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** viewModel() / hiltViewModel(): the view model of the current store owner, made by its factory. */
internal fun <T> viewModel(type: Class<T>, composer: ActionContext): T {
    val owner = ViewModelLocals.current(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(owner), composer)
    @Suppress("UNCHECKED_CAST")
    return ViewModelResolver.resolve(ClassLookup.kotlinClass(type), owner, factory, OwnerHelpers.keyOf(owner), composer) as T
}
