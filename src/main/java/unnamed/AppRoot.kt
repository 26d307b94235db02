package unnamed

import com.quavotro.app.MainActivity
import com.quavotro.feature.sharing.SharedBudgetRoute
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's root content (ScreenContent's branch 21): the app's nav host, opened on the screen PaymentViewModel chooses
 * from the first-run state of the settings (onboarding, base currency, starting balance or the
 * main screen); nothing shows until that state has loaded. Each first-run screen leads to the
 * next. A join link's code opens the shared budgets with it; a shared-budget notification's
 * budget is opened through PaymentViewModel.checkReminder.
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
        val navigator = remember(composer) {
            Navigator2(routeOf(screen)).also { it.setOnBackPressedDispatcher(activity.onBackPressedDispatcher) }
        }
        val destinations = remember(composer) { destinations(navigator) }
        val inviteCode = s44.B(vm.deepLinkState, composer).value
        Effects.launchedEffect(inviteCode, effect {
            if (inviteCode != null && SharedBudgetRoute::class.java in destinations) {
                navigator.navigate(SharedBudgetRoute(inviteCode))
            }
        }, composer)
        val target = s44.B(vm.loadingState, composer).value
        Effects.launchedEffect(target, effect {
            if (target != null) {
                vm.checkReminder(ReminderInfo(target, null))
                vm.loadingState.value = null
            }
        }, composer)
        NavHost.host(navigator, destinations, composer, 0)
        composer.endReplaceableGroup()
    }

    private fun routeOf(screen: StartScreen): Any = when (screen) {
        StartScreen.ONBOARDING -> OnboardingRoute
        StartScreen.BASE_CURRENCY -> BaseCurrencyRoute
        StartScreen.STARTING_BALANCE -> StartingBalanceRoute
        StartScreen.MAIN -> MainRoute
    }

    /** Leaves the first-run screen on top for the next one, which takes its place. */
    private fun advance(navigator: Navigator2, from: Any, to: Any) {
        navigator.navigate(to, NavOptions(false, false, Navigator.destinationIdOf(from.javaClass), true, false, -1, -1))
    }

    private fun destinations(navigator: Navigator2): Map<Class<*>, ComposableBlock> = mapOf(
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
    )

    private fun action(block: () -> Unit): ActionCallback = object : ActionCallback {
        override fun invoke(): Any? {
            block()
            return Unit
        }
    }

    private fun screen(key: Int, content: (ActionContext) -> Unit): ComposableBlock =
        ComposableBlock(key, true, { _: Any?, c: Any?, _: Any? -> content(c as ActionContext); Unit })

    private fun <T> remember(composer: ActionContext, create: () -> T): T {
        var value = composer.rememberedValue()
        if (value === zd0.a) {
            value = create()
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun effect(block: suspend CoroutineScope.() -> Unit): Function2<Any?, Any?, Any?> =
        block as Function2<Any?, Any?, Any?>
}
