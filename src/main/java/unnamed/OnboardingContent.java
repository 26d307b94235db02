/*
 * Builds the onboarding UI: a static list of four intro pages and three composable screens, which
 * are the paged intro flow, a base-currency picker and a starting-balance form. Each screen works
 * the same way. It folds its arguments into change flags and skips when nothing changed. Otherwise
 * it takes the OnboardingViewModel from the current store owner when none is supplied, remembers
 * its callbacks and effects keyed on that view model and the callbacks, emits its layout nodes,
 * and registers a restart block that replays the call with the same arguments. The two later
 * screens read the view model's selectedCurrency flow, and every action or effect reaches the view
 * model only through a remembered object built around it.
 */
package unnamed;

import com.finance.inn.app.R;

import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds only static members, and the abstract modifier stops it from being instantiated.
 */
abstract public class OnboardingContent {
    /**
     * Intro pages in display order, each pairing one drawable with a title string and a body
     * string resource.
     */
    public static final List<OnboardingPage> pages;

    static {
        pages = ArrayUtils.listOf(new OnboardingPage[]{
            new OnboardingPage(R.drawable.onboarding1, R.string.take_control_of_finances, R.string.track_income_expenses),
            new OnboardingPage(R.drawable.onboarding2, R.string.understand_spending, R.string.categories_help),
            new OnboardingPage(R.drawable.onboarding3, R.string.manage_accounts_any_currency, R.string.add_accounts_wallets),
            new OnboardingPage(R.drawable.onboarding4, R.string.switch_light_dark_mode, R.string.choose_theme)
        });
    }

    /**
     * Shows a title and subtitle, the selected currency's name, code and symbol with a clickable
     * change row, and a continue button. The button is given a flag that is true only once a
     * currency has been selected. The state argument is used as the key for the saved result and
     * is passed into the change and result actions.
     */
    public static final void BaseCurrencyScreen(final Navigator state, final ActionCallback onNext, OnboardingViewModel viewModel, ActionContext composer, final int changed) {
        composer.startRestartGroup(-890766356);
        // Each parameter owns three flag bits: state uses bits 1 to 3 (4 for a new instance, 2 for
        // the same one) and onNext uses bits 4 to 6 (32 or 16). The viewModel is always marked
        // 0x80, its unchanged value, so only state or onNext can force this body to run.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onNext) ? 32 : 16) | 0x80;
        OnboardingViewModel vm;
        // Worked case: with changed 0 and both arguments the same instances, dirty is 0x92 and the
        // masked value 146 equals the constant, so the composer may skip. A new state makes dirty
        // 0x94 and the masked value 0x90, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // When the caller set bit 0 and the defaults are still valid, the given viewModel is
            // reused and its default group is skipped. Both branches clear 0x380, the viewModel's
            // bits, so the later checks only see state and onNext.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x380;
                vm = viewModel;
            } else {
                // Resolve the default view model from the current ViewModelStoreOwner.
                StoreOwner owner = ViewModelStoreLocal.current(composer);
                // Without an owner no view model can be resolved, so the method logs and returns
                // before emitting any layout.
                if (owner == null) {
                    ErrorLog.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and the creation extras on the next line are both taken from the
                // same owner that is passed to resolveViewModel.
                HiltViewModelFactory handle = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(owner), composer);
                CreationExtras extras = OwnerHelpers.keyOf(owner);
                vm = (OnboardingViewModel) TextUnits.resolveViewModel(ClassRefs.kotlinClass(OnboardingViewModel.class), owner, handle, extras, composer);
                dirtyAfterDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            PaywallColors colors = (PaywallColors) composer.consume(ColorLocals.localColors);
            Locale locale = LocaleHelpers.currentLocale(composer);
            // Collecting selectedCurrency as state makes a new currency value recompose this
            // screen, which updates both the currency block and the continue button's flag.
            ValueState currencyState = FlowStates.collectAsState(vm.selectedCurrency, composer);
            boolean vmChanged = composer.changedInstance(vm);
            // rememberedValue reads the next slot in call order, so these reads must happen in the
            // same sequence on every pass. A new object is built only on the first pass, when the
            // slot holds the empty sentinel, or when vm is a different instance.
            Object loadEffect = composer.rememberedValue();
            SharedSlots empty = ComposerSlots.empty;
            if (vmChanged || loadEffect == empty) {
                loadEffect = new ViewModelEffect(vm, null, (byte) 0);
                composer.updateRememberedValue(loadEffect);
            }
            Action2 loadBlock = (Action2) loadEffect;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Both load effects pass Unit in the last argument and differ only in the tag byte
            // given to ViewModelEffect.
            BudgetSharingUi.rememberEffect(loadBlock, composer, unit);
            boolean vmChanged2 = composer.changedInstance(vm);
            Object secondEffect = composer.rememberedValue();
            if (vmChanged2 || secondEffect == empty) {
                secondEffect = new ViewModelEffect(vm, null, (byte) 1);
                composer.updateRememberedValue(secondEffect);
            }
            BudgetSharingUi.rememberEffect((Action2) secondEffect, composer, unit);
            // Looks up the saved result under the "onboarding_base" key on state; a null return
            // means there is no result flow.
            StateFlow resultFlow = StateFlowHelpers.savedResult(state, "onboarding_base");
            ValueState resultState;
            // Each branch opens a replace group with its own key, so switching between an absent
            // and a present flow keeps the later remembered slots aligned.
            if (resultFlow == null) {
                composer.startReplaceGroup(1782896376);
                composer.end(false);
                resultState = null;
            } else {
                composer.startReplaceGroup(-1327960535);
                resultState = FlowStates.collectAsState(resultFlow, composer);
                composer.end(false);
            }
            // Null both when no flow exists and when the flow currently holds null.
            Object result = resultState != null ? resultState.getValue() : null;
            // The non-short-circuit | makes both changedInstance checks run on every pass,
            // whatever the first one returns.
            boolean resultKeysChanged = composer.changedInstance(state) | composer.changedInstance(vm);
            Object resultEffect = composer.rememberedValue();
            if (resultKeysChanged || resultEffect == empty) {
                resultEffect = new StateCoroutine(state, vm, null, (byte) 7);
                composer.updateRememberedValue(resultEffect);
            }
            // Passes the current result value where the earlier effects pass Unit, so this effect
            // is tied to the result rather than fixed.
            BudgetSharingUi.rememberEffect((Action2) resultEffect, composer, result);
            // The column fills the screen inside the system-bar insets, with 20 of padding, and
            // centres its children horizontally.
            UiModifier columnModifier = Padding.padding(Padding.withInsets(ModifierFactory.fillMaxSize, Padding.systemBars), 20.0F, 0.0F, 2);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutKit.arrangeTop, centerHorizontally, composer, 48);
            // Key hash, local map and materialized modifier are captured before the node starts.
            // After createNode on first insertion or useNode on reuse, the measure policy, locals,
            // key hash and modifier are written in that order, and end(true) at the end of this
            // branch closes the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierLayout.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = UiNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = SharedSlots.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = SharedSlots.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = SharedSlots.setKeyHash;
            ComposeNodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            ComposeNodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = SharedSlots.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, materialized);
            EmptyModifier modifier = EmptyModifier.instance;
            Spacers.place(composer, ModifierFactory.height(modifier, 40.0F));
            String title = StringResources.stringResource(R.string.select_base_currency, composer);
            // Title text is 30sp with a 36sp line height.
            long titleSize = TextUnits.sp(30);
            long titleLineHeight = TextUnits.sp(36);
            FontWeights bold = FontWeights.bold;
            TextComposable.text(title, null, colors.textPrimary, titleSize, bold, 0L, null, new TextStyleFactory(3), titleLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 258986);
            Spacers.place(composer, ModifierFactory.height(modifier, 8.0F));
            String subtitle = StringResources.stringResource(R.string.this_currency_will_be_used_as_the_main_currency_in_the_application, composer);
            long subtitleSize = TextUnits.sp(17);
            long secondaryColor = colors.textSecondary;
            TextComposable.text(subtitle, Padding.padding(modifier, 10.0F, 0.0F, 2), secondaryColor, subtitleSize, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, composer, 24624,
                    0, 261096);
            ColumnWeights columnScope = ColumnWeights.scope;
            // This weight-1 spacer and the weight-1.4 spacer below the currency block split the
            // free height 1 to 1.4, which places the block slightly above centre. For example, 240
            // of free height gives 100 above and 140 below.
            Spacers.place(composer, ColumnWeights.weight(columnScope, 1.0F));
            CurrencyInfo currency = (CurrencyInfo) currencyState.getValue();
            // With no selected currency, an empty replace group keeps the slot layout stable, and
            // neither the label, the symbol nor the change row is shown.
            if (currency == null) {
                composer.startReplaceGroup(1110897962);
                composer.end(false);
            } else {
                String code = currency.code;
                composer.startReplaceGroup(1110897963);
                String displayName = CurrencyNames.displayName(code, locale);
                // With code "EUR" the label is "Euro (EUR)" when a display name is found, and "EUR
                // (EUR)" when displayName returns null.
                String label = StringConcat.concat(displayName == null ? code : displayName, " (", code, ")");
                long labelSize = TextUnits.sp(17);
                TextComposable.text(label, null, colors.textSecondary, labelSize, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                Spacers.place(composer, ModifierFactory.height(modifier, 10.0F));
                String symbol = currency.symbol;
                long symbolSize = TextUnits.sp(60);
                TextComposable.text(symbol, null, colors.textPrimary, symbolSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                Spacers.place(composer, ModifierFactory.height(modifier, 10.0F));
                // The change action is rebuilt when either the state or the currency instance
                // changes, so the click always carries the currently shown currency.
                boolean changeKeysChanged = composer.changedInstance(state) | composer.changedInstance(currency);
                Object changeAction = composer.rememberedValue();
                if (changeKeysChanged || changeAction == empty) {
                    changeAction = new ScreenAction(state, currency, (byte) 14);
                    composer.updateRememberedValue(changeAction);
                }
                // Makes the whole row clickable with the change action and pads it by 12 on every
                // side.
                UiModifier rowModifier = Padding.paddingAll(Clickable.clickable(modifier, false, null, null, (ActionCallback) changeAction, 15), 12.0F);
                VerticalAlign centerVertically = Alignments.centerVertically;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutKit.arrangeStart, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeUpdater.set(setLocalMap, composer, rowLocalMap);
                ComposerSetter.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposeNodeUpdater.set(setModifier, composer, rowMaterialized);
                String changeLabel = StringResources.stringResource(R.string.change, composer);
                long changeSize = TextUnits.sp(18);
                TextComposable.text(changeLabel, null, colors.textPrimary, changeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                Spacers.place(composer, ModifierFactory.width(5.0F));
                IconComposable.icon(PaywallIcons.chevron(), null, null, colors.textPrimary, composer, 48, 4);
                // end(true) closes the row node and end(false) closes the replace group opened for
                // the non-null currency.
                composer.end(true);
                composer.end(false);
            }
            Spacers.place(composer, ColumnWeights.weight(columnScope, 1.4F));
            String continueLabel = StringResources.stringResource(R.string.continue_text, composer);
            // The masked check equals 32 only when onNext was flagged as a new instance, so the
            // continue action is rebuilt for a new onNext or a new vm.
            boolean continueKeysChanged = composer.changedInstance(vm) | (dirtyAfterDefaults & 0x70) == 32;
            Object continueAction = composer.rememberedValue();
            if (continueKeysChanged || continueAction == empty) {
                continueAction = new ViewModelAction(vm, onNext, (byte) 1);
                composer.updateRememberedValue(continueAction);
            }
            // The boolean argument is re-read from currencyState, so it is true only while a
            // currency is selected.
            Material.primaryButton(continueLabel, (ActionCallback) continueAction, null, (CurrencyInfo) currencyState.getValue() != null, 0.0F, false, composer, 0, 52);
            Spacers.place(composer, ModifierFactory.height(modifier, 20.0F));
            composer.end(true);
        } else {
            // On a skip the supplied viewModel is kept so that the restart block below still has a
            // value to replay.
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        // endRestartGroup may return null, and in that case no restart block is registered.
        // Otherwise the block stores the original changed flags and arguments, so this screen can
        // be recomposed on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartBlock((byte) 12, changed, state, onNext, vm);
        }
    }

    /**
     * Runs the paged intro. It remembers a pager starting at page 0, a coroutine scope and a
     * finish action wrapping onFinish, starts one effect for the view model and one tied to the
     * current page, and hands all of them with the colors to ScreenContent inside a screen
     * container.
     */
    public static final void OnboardingFlow(final ActionCallback onFinish, OnboardingViewModel viewModel, ActionContext composer, final int changed) {
        composer.startRestartGroup(1503621746);
        // onFinish owns bits 1 to 3 and viewModel is fixed at 0x10, its unchanged value. With
        // changed 0 and the same onFinish, dirty is 0x12 and masks to 18, so the call may skip.
        int dirty = (composer.changedInstance(onFinish) ? 4 : 2) | changed | 0x10;
        OnboardingViewModel vm;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                vm = viewModel;
            } else {
                // Resolve the default view model from the current ViewModelStoreOwner.
                StoreOwner owner = ViewModelStoreLocal.current(composer);
                if (owner == null) {
                    ErrorLog.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltViewModelFactory handle = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(owner), composer);
                CreationExtras extras = OwnerHelpers.keyOf(owner);
                vm = (OnboardingViewModel) TextUnits.resolveViewModel(ClassRefs.kotlinClass(OnboardingViewModel.class), owner, handle, extras, composer);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            PaywallColors colors = (PaywallColors) composer.consume(ColorLocals.localColors);
            Object pageCount = composer.rememberedValue();
            SharedSlots empty = ComposerSlots.empty;
            // Checks only for the empty sentinel, with no keys, so the page-count callback is
            // created once and kept for the life of this composition.
            if (pageCount == empty) {
                pageCount = new InitialValues((byte) 4);
                composer.updateRememberedValue(pageCount);
            }
            // Pager state starts at page 0.
            PageState pagerState = PagerStates.remember(0, (ActionCallback) pageCount, composer, 384, 3);
            Object storedScope = composer.rememberedValue();
            // Remembered once without keys, so the content receives the same scope object on every
            // recomposition.
            if (storedScope == empty) {
                storedScope = BudgetSharingUi.rememberScope(composer);
                composer.updateRememberedValue(storedScope);
            }
            LaunchScope launchScope = (LaunchScope) storedScope;
            // The mask equals 4 only when onFinish was flagged as a new instance, so the finish
            // action is rebuilt for a new onFinish or a new vm.
            boolean finishKeysChanged = composer.changedInstance(vm) | (dirtyAfterDefaults & 0xe) == 4;
            Object finishAction = composer.rememberedValue();
            if (finishKeysChanged || finishAction == empty) {
                finishAction = new ViewModelAction(vm, onFinish, (byte) 0);
                composer.updateRememberedValue(finishAction);
            }
            ActionCallback finish = (ActionCallback) finishAction;
            boolean vmChanged = composer.changedInstance(vm);
            Object startEffect = composer.rememberedValue();
            if (vmChanged || startEffect == empty) {
                startEffect = new ViewModelEffect(vm, null, (byte) 2);
                composer.updateRememberedValue(startEffect);
            }
            BudgetSharingUi.rememberEffect((Action2) startEffect, composer, kotlin.Unit.INSTANCE);
            // Reading the current page here and passing it as the effect's last argument ties the
            // page effect to page changes.
            Integer currentPage = pagerState.currentPage();
            // The page effect is rebuilt when the view model instance or the pager state changes.
            boolean pageKeysChanged = composer.changedInstance(vm) | composer.changed(pagerState);
            Object pageEffect = composer.rememberedValue();
            if (pageKeysChanged || pageEffect == empty) {
                pageEffect = new StateCoroutine(vm, pagerState, null, (byte) 8);
                composer.updateRememberedValue(pageEffect);
            }
            BudgetSharingUi.rememberEffect((Action2) pageEffect, composer, currentPage);
            // The container fills the screen inside the system-bar insets. Its content lambda has
            // a fixed key and captures vm, the pager state, the finish action, the launch scope
            // and the colors.
            LayoutKit.screenContainer(Padding.withInsets(ModifierFactory.fillMaxSize, Padding.systemBars), null, BudgetSharingUi.composableLambda(-343226532, new ScreenContent(vm, pagerState, finish, launchScope, colors, (byte) 0), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Replays OnboardingFlow with the original flags, onFinish and the resolved view
            // model.
            restartScope.updateBlock = new ComposableLambdaWrapper((byte) 4, changed, onFinish, vm);
        }
    }

    /**
     * Collects a starting amount and a sign flag, shows the selected currency, and requests focus
     * for the amount field. It offers a continue button that runs SaveBalanceAction with a loading
     * flag, and a skip button at the top end of the screen.
     */
    public static final void StartingBalanceScreen(final OnSaved onSaved, OnboardingViewModel viewModel, ActionContext composer, final int changed) {
        composer.startRestartGroup(1394822775);
        // onSaved owns bits 1 to 3 and viewModel is fixed at 0x10, the same layout that
        // OnboardingFlow uses.
        int dirty = changed | (composer.changedInstance(onSaved) ? 4 : 2) | 0x10;
        OnboardingViewModel vm;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                vm = viewModel;
            } else {
                // Resolve the default view model from the current ViewModelStoreOwner.
                StoreOwner owner = ViewModelStoreLocal.current(composer);
                if (owner == null) {
                    ErrorLog.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltViewModelFactory handle = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(owner), composer);
                CreationExtras extras = OwnerHelpers.keyOf(owner);
                vm = (OnboardingViewModel) TextUnits.resolveViewModel(ClassRefs.kotlinClass(OnboardingViewModel.class), owner, handle, extras, composer);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            PaywallColors colors = (PaywallColors) composer.consume(ColorLocals.localColors);
            Locale locale = LocaleHelpers.currentLocale(composer);
            // An empty key array means a key change can never reset the saved amount. Its first
            // value comes from the remembered InitialValues callback.
            Object[] amountKeys = new Object[0];
            Object amountInit = composer.rememberedValue();
            SharedSlots empty = ComposerSlots.empty;
            if (amountInit == empty) {
                amountInit = new InitialValues((byte) 5);
                composer.updateRememberedValue(amountInit);
            }
            MutableValue amountState = (MutableValue) StringResources.rememberSaveable(amountKeys, (ActionCallback) amountInit, composer, 48);
            Object[] signKeys = new Object[0];
            Object signInit = composer.rememberedValue();
            if (signInit == empty) {
                signInit = new InitialValues((byte) 6);
                composer.updateRememberedValue(signInit);
            }
            // The sign flag is saved the same way as the amount, with no keys.
            MutableValue signState = (MutableValue) StringResources.rememberSaveable(signKeys, (ActionCallback) signInit, composer, 48);
            Object storedLoading = composer.rememberedValue();
            if (storedLoading == empty) {
                // The loading flag starts false and is remembered once. The same state object goes
                // to SaveBalanceAction and is read by the continue button.
                storedLoading = States.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(storedLoading);
            }
            ValueState loadingState = (MutableValue) storedLoading;
            ValueState currencyState = FlowStates.collectAsState(vm.selectedCurrency, composer);
            boolean vmChanged = composer.changedInstance(vm);
            Object loadEffect = composer.rememberedValue();
            if (vmChanged || loadEffect == empty) {
                loadEffect = new ViewModelEffect(vm, null, (byte) 3);
                composer.updateRememberedValue(loadEffect);
            }
            Action2 loadBlock = (Action2) loadEffect;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // The two load effects pass Unit in the last argument and are rebuilt only for a new
            // vm.
            BudgetSharingUi.rememberEffect(loadBlock, composer, unit);
            boolean vmChanged2 = composer.changedInstance(vm);
            Object secondEffect = composer.rememberedValue();
            if (vmChanged2 || secondEffect == empty) {
                secondEffect = new ViewModelEffect(vm, null, (byte) 4);
                composer.updateRememberedValue(secondEffect);
            }
            BudgetSharingUi.rememberEffect((Action2) secondEffect, composer, unit);
            Object storedFocus = composer.rememberedValue();
            if (storedFocus == empty) {
                // The focus handle is remembered once. The focus effect and the amount field's
                // focus modifier must share this same instance for the request to reach the field.
                storedFocus = new FocusHandle();
                composer.updateRememberedValue(storedFocus);
            }
            FocusHandle focusHandle = (FocusHandle) storedFocus;
            Object focusEffect = composer.rememberedValue();
            // Built only on the first pass, so the focus effect is set up once per composition.
            if (focusEffect == empty) {
                focusEffect = new FocusEffect(focusHandle, null, (byte) 1);
                composer.updateRememberedValue(focusEffect);
            }
            BudgetSharingUi.rememberEffect((ScopeFunction) focusEffect, composer, unit);
            // Rebuilt for a new onSaved, a changed amount or sign state, or a new vm. The action
            // holds the state objects themselves, so it reads their current values when it is
            // invoked.
            boolean continueKeysChanged = (dirtyAfterDefaults & 0xe) == 4 | (composer.changed(amountState) | composer.changed(signState) | composer.changedInstance(vm));
            Object continueAction = composer.rememberedValue();
            if (continueKeysChanged || continueAction == empty) {
                continueAction = new SaveBalanceAction(vm, onSaved, loadingState, amountState, signState, (byte) 2);
                composer.updateRememberedValue(continueAction);
            }
            ActionCallback onContinue = (ActionCallback) continueAction;
            FillSizeModifier fillMaxSize = ModifierFactory.fillMaxSize;
            // The box fills the screen and is inset first by the system bars, then by the IME
            // insets.
            UiModifier boxModifier = Padding.withInsets(Padding.withInsets(fillMaxSize, Padding.systemBars), Padding.ime);
            LayoutPolicy boxPolicy = BoxMeasurePolicy.create(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierLayout.materialize(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = UiNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = SharedSlots.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = SharedSlots.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = SharedSlots.setKeyHash;
            ComposeNodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            ComposeNodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = SharedSlots.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, materialized);
            // The box scope is used later to align the skip button to the top end.
            SharedSlots boxScope = SharedSlots.boxScope;
            // The column fills the box with 20 of padding and centres its children horizontally.
            UiModifier columnModifier = Padding.padding(fillMaxSize, 20.0F, 0.0F, 2);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutKit.arrangeTop, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposerSetter.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodeUpdater.set(setModifier, composer, columnMaterialized);
            EmptyModifier modifier = EmptyModifier.instance;
            Spacers.place(composer, ModifierFactory.height(modifier, 48.0F));
            String title = StringResources.stringResource(R.string.enter_starting_balance, composer);
            long titleSize = TextUnits.sp(30);
            long titleLineHeight = TextUnits.sp(36);
            FontWeights bold = FontWeights.bold;
            long primaryColor = colors.textPrimary;
            TextComposable.text(title, null, primaryColor, titleSize, bold, 0L, null, new TextStyleFactory(3), titleLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 258986);
            Spacers.place(composer, ModifierFactory.height(modifier, 8.0F));
            String subtitle = StringResources.stringResource(R.string.if_you_want_to_start_with_a_certain_amount_that_you_already_have, composer);
            long subtitleSize = TextUnits.sp(17);
            long secondaryColor = colors.textSecondary;
            TextComposable.text(subtitle, Padding.padding(modifier, 10.0F, 0.0F, 2), secondaryColor, subtitleSize, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, composer, 24624,
                    0, 261096);
            // A fixed gap of 40 sits between the subtitle and the currency label.
            Spacers.place(composer, ModifierFactory.height(modifier, 40.0F));
            CurrencyInfo currency = (CurrencyInfo) currencyState.getValue();
            // Without a currency, an empty replace group keeps the slots aligned and no label is
            // shown, though the spacing after it stays.
            if (currency == null) {
                composer.startReplaceGroup(-215360656);
                composer.end(false);
            } else {
                String code = currency.code;
                composer.startReplaceGroup(-215360655);
                String displayName = CurrencyNames.displayName(code, locale);
                // The label falls back to the code itself when no display name is found for the
                // locale, as on the base-currency screen.
                String label = StringConcat.concat(displayName == null ? code : displayName, " (", code, ")");
                long labelSize = TextUnits.sp(17);
                TextComposable.text(label, null, colors.textPrimary, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.end(false);
            }
            Spacers.place(composer, ModifierFactory.height(modifier, 10.0F));
            VerticalAlign centerVertically = Alignments.centerVertically;
            // The row arranges its children centred in both directions and holds the sign toggle,
            // the amount field and a trailing spacer.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutKit.arrangeCenter, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, rowLocalMap);
            ComposerSetter.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodeUpdater.set(setModifier, composer, rowMaterialized);
            boolean signValue = (Boolean) signState.getValue();
            // The toggle action is rebuilt when the sign state object changes, and the toggle is
            // drawn from the value read just before.
            boolean signChanged = composer.changed(signState);
            Object toggleAction = composer.rememberedValue();
            if (signChanged || toggleAction == empty) {
                toggleAction = new ToggleAction(signState, (byte) 22);
                composer.updateRememberedValue(toggleAction);
            }
            StepperHelpers.signToggle(0, (ActionCallback) toggleAction, composer, null, signValue);
            Spacers.place(composer, ModifierFactory.width(12.0F));
            // Shrink the amount text as it gets longer.
            long amountSize;
            // The text size steps down with the length of the amount. For example, "1234567890"
            // (10 characters) is over 8 but not over 12, so it gets 40sp; 13 or more characters
            // get 28sp; and 8 or fewer get 60sp.
            if (((String) amountState.getValue()).length() > 12) {
                amountSize = TextUnits.sp(28);
            } else if (((String) amountState.getValue()).length() > 8) {
                amountSize = TextUnits.sp(40);
            } else {
                amountSize = TextUnits.sp(60);
            }
            String amount = (String) amountState.getValue();
            // The amount is drawn in the highlight color while the sign flag is true, and in the
            // primary text color otherwise.
            long amountColor = ((Boolean) signState.getValue()).booleanValue() ? colors.highlight : primaryColor;
            TextStyleSpec amountStyle = new TextStyleSpec(amountColor, amountSize, bold, 0L, 3, 0L, 16744440);
            SolidColorBrush cursorBrush = new SolidColorBrush(primaryColor);
            KeyboardSpec keyboard = new KeyboardSpec(9, 123);
            // The field is 220 wide and carries the remembered focus handle, so the focus effect
            // can target it.
            UiModifier fieldModifier = FocusModifiers.focusRequester(ModifierFactory.width(220.0F), focusHandle);
            boolean amountChanged = composer.changed(amountState);
            Object onAmountChange = composer.rememberedValue();
            // The change callback is built around amountState and is rebuilt only when that state
            // object changes.
            if (amountChanged || onAmountChange == empty) {
                onAmountChange = new TextChangeAction(amountState, (byte) 4);
                composer.updateRememberedValue(onAmountChange);
            }
            // The decoration lambda receives the colors, the computed text size and the amount
            // state, so it can follow the same size steps.
            InputFields.basicField(amount, (ValueCallback) onAmountChange, fieldModifier, false, amountStyle, keyboard, null, true, 0, 0, null, null, null, cursorBrush,
                    BudgetSharingUi.composableLambda(-576616876, new AmountDecoration(colors, amountSize, amountState), composer), composer, 102236160, 16024);
            // A trailing spacer of 60 closes the row.
            Spacers.place(composer, ModifierFactory.width(60.0F));
            // Closes the row node.
            composer.end(true);
            // A filling weight spacer pushes the continue button to the bottom of the column.
            Spacers.place(composer, new WeightSpec(1.0F, true));
            // The button runs onContinue and takes its loading argument from the shared loading
            // flag.
            Material.primaryButton(StringResources.stringResource(R.string.continue_text, composer), onContinue, null, false, 0.0F, (Boolean) loadingState.getValue(), composer, 0, 28);
            Spacers.place(composer, ModifierFactory.height(modifier, 20.0F));
            // Closes the column node, so the skip button that follows becomes a direct child of
            // the box.
            composer.end(true);
            String skipLabel = StringResources.stringResource(R.string.skip_title, composer);
            // The skip action wraps the continue action and the amount state, and is rebuilt when
            // either changes.
            boolean skipKeysChanged = composer.changed(amountState) | composer.changed(onContinue);
            Object skipAction = composer.rememberedValue();
            if (skipKeysChanged || skipAction == empty) {
                skipAction = new SkipBalanceAction(onContinue, amountState, (byte) 0);
                composer.updateRememberedValue(skipAction);
            }
            // Aligned to the top end of the box with 8 of padding on every side.
            Material.textButton(skipLabel, (ActionCallback) skipAction, Padding.paddingAll(boxScope.align(modifier, Alignments.topEnd), 8.0F), 0L, false, composer, 0, 24);
            // Closes the box node opened for the screen.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Replays StartingBalanceScreen with the original flags, onSaved and the resolved view
            // model.
            restartScope.updateBlock = new ComposableLambdaWrapper((byte) 3, changed, onSaved, vm);
        }
    }
}
