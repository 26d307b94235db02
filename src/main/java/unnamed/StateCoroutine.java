/*
 * Packs nineteen coroutine bodies into one class: stateIndex values 0 to 17 each have their own
 * branch and any other value takes the default branch. invoke builds a fresh instance through
 * create, which either copies payload and extra with casts for that index or, for indices 2, 3, 6,
 * 11, 13, 14 and 15, stores the invoke argument as the new payload; invokeSuspend then runs the
 * matching body. Most bodies launch work on a view model scope or replace a MutableStateFlow value
 * in a compare-and-set loop, while indices 13 to 15 edit or read DataStore preferences.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

// Suspend lambda whose body is selected by stateIndex.
public final class StateCoroutine extends SuspendLambda implements Action2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; it is fixed per instance and copied
     * into every instance create makes.
     */
    public final byte stateIndex;
    /**
     * Not final because create assigns it after construction for the indices that take the invoke
     * argument as payload.
     */
    public Object payload;
    /**
     * Second captured value, cast to a different type for each index.
     */
    public final Object extra;

    /**
     * The arity 2 given to the base class matches the two arguments invoke receives.
     */
    public StateCoroutine(Object payload, Object extra, Continuation completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object extra = this.extra;
        switch (this.stateIndex) {
            case 0: {
                return new StateCoroutine((PaymentViewModel) this.payload, (MemberActions) extra, completion, (byte) 0);
            }
            case 1: {
                return new StateCoroutine((LabelModel) this.payload, (CategoryFormatter) extra, completion, (byte) 1);
            }
            case 2: {
                StateCoroutine coroutine = new StateCoroutine((Handle) extra, completion, (byte) 2);
                coroutine.payload = value;
                return coroutine;
            }
            case 3: {
                StateCoroutine coroutine = new StateCoroutine((Marker) extra, completion, (byte) 3);
                coroutine.payload = value;
                return coroutine;
            }
            case 4: {
                return new StateCoroutine((SharedAccount) this.payload, (MemberActions) extra, completion, (byte) 4);
            }
            case 5: {
                return new StateCoroutine((PromptController) this.payload, (MemberActions) extra, completion, (byte) 5);
            }
            case 6: {
                StateCoroutine coroutine = new StateCoroutine((Receiver) extra, completion, (byte) 6);
                coroutine.payload = value;
                return coroutine;
            }
            case 7: {
                return new StateCoroutine((Navigator) this.payload, (OnboardingViewModel) extra, completion, (byte) 7);
            }
            case 8: {
                return new StateCoroutine((OnboardingViewModel) this.payload, (PageState) extra, completion, (byte) 8);
            }
            case 9: {
                return new StateCoroutine((PaywallViewModel) this.payload, (PaywallSource) extra, completion, (byte) 9);
            }
            case 10: {
                return new StateCoroutine((PaywallViewModel) this.payload, (Locale) extra, completion, (byte) 10);
            }
            case 11: {
                StateCoroutine coroutine = new StateCoroutine((Action2) extra, completion, (byte) 11);
                coroutine.payload = value;
                return coroutine;
            }
            case 12: {
                return new StateCoroutine((Navigator) this.payload, (SettingsViewModel) extra, completion, (byte) 12);
            }
            case 13: {
                StateCoroutine coroutine = new StateCoroutine((CurrencyInfo) extra, completion, (byte) 13);
                coroutine.payload = value;
                return coroutine;
            }
            case 14: {
                StateCoroutine coroutine = new StateCoroutine((ThemeMode) extra, completion, (byte) 14);
                coroutine.payload = value;
                return coroutine;
            }
            case 15: {
                StateCoroutine coroutine = new StateCoroutine((Set) extra, completion, (byte) 15);
                coroutine.payload = value;
                return coroutine;
            }
            case 16: {
                return new StateCoroutine((SharingViewModel) this.payload, (String) extra, completion, (byte) 16);
            }
            case 17: {
                return new StateCoroutine((WalletViewModel) this.payload, (CategoryFormatter) extra, completion, (byte) 17);
            }
            default: {
                return new StateCoroutine((NavEntry) this.payload, (WalletViewModel) extra, completion, (byte) 18);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each scope cast only checks the argument's type for that index, so a wrong type throws
        // ClassCastException before create runs; every call works on a new instance, so this
        // object's payload is not changed by running.
        switch (this.stateIndex) {
            case 0: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                // Indices 2, 3, 11 and 15 return the body's result to the caller, while most other
                // indices discard it and return Unit.
                return ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                // For this index the first argument is a Marker rather than a coroutine scope, and
                // it becomes the payload compared in the body.
                Continuation coroutine = this.create((Marker) scope, (Continuation) completion);
                return ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 7: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                return ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                // Here the first argument is the preferences object being edited, which becomes
                // the payload the body writes into.
                Continuation coroutine = this.create((MutablePreferences) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                Continuation coroutine = this.create((MutablePreferences) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                // The stored preferences snapshot becomes the payload whose key names the body
                // checks.
                Continuation coroutine = this.create((Preferences) scope, (Continuation) completion);
                return ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                Continuation coroutine = this.create((CoroutineScope) scope, (Continuation) completion);
                ((StateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Becomes true only when index 2 manages to install its new job.
        boolean resultFlag = false;
        switch (this.stateIndex) {
            case 0: {
                // throwOnFailure rethrows when the resume result carries a failure, so every body
                // runs only after a successful resume.
                ResultKt.throwOnFailure(result);
                Settings value = (Settings) ((MemberActions) this.extra).getValue();
                if (value != null) {
                    Plan plan = value.plan;
                    if (plan != null) {
                        int code = Plan.CODE;
                        // Launches the loader only when the settings exist, hold a plan and that
                        // plan matches the Subscription class; a null settings value or plan does
                        // nothing.
                        if (Objects2.matches(plan, Reflect.classOf(Subscription.class))) {
                            PaymentViewModel viewModel = (PaymentViewModel) this.payload;
                            viewModel.getClass();
                            ImageVectorFactory.launch(ModifierLayout.scopeOf(viewModel), null, new Loader(viewModel, null, (byte) 0), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                LabelModel owner = (LabelModel) this.payload;
                CategoryFormatter category = (CategoryFormatter) this.extra;
                // Wraps the formatter's category method as a function reference that the handler
                // receives.
                MethodReference categoryRef = new MethodReference(1, category, CategoryFormatter.class, "category", "category(Lcom/quavotro/core/domain/model/Category;)Ljava/lang/String;", 0, (byte) 4);
                // Skips the launch while the ui state's flag is already true.
                if (!((Flag) owner.uiState.getValue()).value) {
                    ImageVectorFactory.launch(ModifierLayout.scopeOf(owner), null, new Handler(owner, categoryRef, null, (byte) 10), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.payload;
                Handle handle = (Handle) this.extra;
                // The previous job is taken out of the reference before launching so the new
                // worker receives it.
                Job andSet = (Job) handle.jobRef.getAndSet(null);
                AtomicReference ref = handle.jobRef;
                Job job = ImageVectorFactory.launch(scope, null, new JobWorker(andSet, handle, null, (byte) 1), 3);
                // The new job is stored only if the slot is still empty; if another job was stored
                // first the loop stops and false is returned, and if a compare-and-set fails yet
                // the slot reads empty again it retries.
                while (true) {
                    if (ref.compareAndSet(null, job)) {
                        resultFlag = true;
                        break;
                    }
                    if (ref.get() != null) {
                        break;
                    }
                }
                return resultFlag;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                Marker first = (Marker) this.payload;
                // True only when the payload is Tagged and its rank is at most the extra's rank,
                // for example ranks 2 and 5 give true while 5 and 2 give false; the extra is cast
                // to Tagged without a check, so a non-Tagged extra throws when the payload is
                // Tagged.
                if (first instanceof Tagged) {
                    Tagged second = (Tagged) first;
                    if (second.rank <= ((Tagged) ((Marker) this.extra)).rank) {
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                SharedAccount owner = (SharedAccount) this.payload;
                // Scans the records for any whose ownerId differs from the owner's id; a null
                // owner or an empty list leaves this false.
                boolean hasForeignRecord = false;
                if (owner != null) {
                    List items = owner.records;
                    if (!items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (!StringChecks.equal(((CachedRecord) next).ownerId, owner.owner().id)) {
                                hasForeignRecord = true;
                                break;
                            }
                        }
                    }
                }
                SharedAccount ownerCheck = (SharedAccount) this.payload;
                // The prompt value is set only when the owner has no pending entry and a foreign
                // record exists; the static shown flag is set first, so later runs never set it
                // again while the flag stays true.
                if (ownerCheck != null && ownerCheck.pending == null && hasForeignRecord && !PromptController.shown) {
                    PromptController.shown = true;
                    ((MemberActions) this.extra).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // Records an INTERVAL event only while the value is true; a null value fails the
                // unboxing with NullPointerException.
                if ((Boolean) ((MemberActions) this.extra).getValue()) {
                    ErrorReporter reporter = ((PromptController) this.payload).reporter;
                    EventKind kind = EventKind.INTERVAL;
                    reporter.getClass();
                    reporter.record(new KindEvent(kind));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.payload;
                throw null;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                // A null result under the onboarding_base key leaves the base currency unchanged.
                CurrencyInfo material = Objects2.readResult((Navigator) this.payload, "onboarding_base");
                if (material != null) {
                    ((OnboardingViewModel) this.extra).baseCurrency.setValue(material);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                OnboardingViewModel owner = (OnboardingViewModel) this.payload;
                // Advances one page from the current one, for example page 2 dispatches a
                // PageAction for page 3; no upper bound is checked here.
                int nextPage = ((PageState) this.extra).currentPage() + 1;
                owner.dispatch(new PageAction(nextPage));
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                PaywallViewModel owner = (PaywallViewModel) this.payload;
                PaywallSource plan = (PaywallSource) this.extra;
                owner.getClass();
                // Only the first plan is kept and tracked; runs after initialPlan is set do
                // nothing.
                if (owner.initialPlan == null) {
                    owner.initialPlan = plan;
                    owner.tracker.record(new PlanEvent(plan));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                PaywallViewModel owner = (PaywallViewModel) this.payload;
                // The locale is stored on the view model and resolves the region, whose ordinal
                // selects one of two price tables.
                Locale locale = owner.locale = (Locale) this.extra;
                owner.billing.getClass();
                Region region = RegionResolver.forLocale(locale);
                Iterable periods = PlanDefaults.periods;
                // collectionSizeOrDefault returns the collection's size, or 10 when the iterable
                // is not a Collection, and only sizes the list.
                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(periods, 10);
                ArrayList list = new ArrayList(capacity);
                for (BillingPeriod period : (Iterable<BillingPeriod>) periods) {
                    period.getClass();
                    int ordinal = region.ordinal();
                    BigDecimal decimal;
                    // Region ordinals 0 and 1 each map period ordinals 0, 1 and 2 to a fixed
                    // price, and any other ordinal calls Unreachable.fail and ends the body with
                    // null; for example region 1 with period ordinal 1 gives 7.99, and region 0
                    // with period ordinal 2 gives 149.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return null;
                        }
                        int periodOrdinal = period.ordinal();
                        if (periodOrdinal != 0) {
                            if (periodOrdinal != 1) {
                                if (periodOrdinal != 2) {
                                    Unreachable.fail();
                                    return null;
                                }
                                decimal = new BigDecimal("3.99");
                            } else {
                                decimal = new BigDecimal("7.99");
                            }
                        } else {
                            decimal = new BigDecimal("39.99");
                        }
                    } else {
                        int periodOrdinal = period.ordinal();
                        if (periodOrdinal != 0) {
                            if (periodOrdinal != 1) {
                                if (periodOrdinal != 2) {
                                    Unreachable.fail();
                                    return null;
                                }
                                decimal = new BigDecimal(149);
                            } else {
                                decimal = new BigDecimal(299);
                            }
                        } else {
                            decimal = new BigDecimal(1790);
                        }
                    }
                    String regionCode = region.currencyCode;
                    // Each template pairs the period, its price and the region's currency code, in
                    // the order of PlanDefaults.periods.
                    list.add(new BudgetTemplate(period, decimal, regionCode));
                }
                MutableStateFlow state = owner.state;
                // Compare-and-set loop: it rereads the state and retries until no other writer
                // changed it between the read and the write.
                while (true) {
                    Object value;
                    Object current = value = state.getValue();
                    PaywallState paywall = (PaywallState) value;
                    BillingPeriod selected = paywall.selectedPeriod;
                    // With no period selected yet, the first default period found among the
                    // templates is chosen; as every template comes from the same defaults, that is
                    // the first default, or null when there are none.
                    if (selected == null) {
                        List defaults = PlanDefaults.periods;
                        int offeredCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10);
                        ArrayList offered = new ArrayList(offeredCapacity);
                        int size = list.size();
                        int i = 0;
                        while (i < size) {
                            Object item = list.get(i);
                            i++;
                            offered.add(((BudgetTemplate) item).period);
                        }
                        Iterator iterator = PlanDefaults.periods.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object item = iterator.next();
                                if (offered.contains((BillingPeriod) item)) {
                                    selected = (BillingPeriod) item;
                                    break;
                                }
                                continue;
                            } else {
                                selected = null;
                                break;
                            }
                        }
                    }
                    // The copy carries the new templates and the chosen period, with false and
                    // null for two other fields; an existing selection is kept as it was.
                    if (state.compareAndSet(current, PaywallState.copy(paywall, list, selected, false, null, 12))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                // The scope's context must hold a CoroutineDispatcher as its interceptor: a
                // missing one fails getClass with NullPointerException and another interceptor
                // type fails the cast.
                CoroutineContext.Element element = ((CoroutineScope) this.payload).getCoroutineContext().get(ContinuationInterceptor.Key);
                element.getClass();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                GlobalScope root = GlobalScope.INSTANCE;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                Action2 action = (Action2) this.extra;
                // Starts the extra action undispatched in GlobalScope on that dispatcher, handing
                // the handler the deferred.
                ImageVectorFactory.start(root, dispatcher, start, new Handler(deferred, action, null, (byte) 26));
                Object outcome;
                // While the deferred is unfinished, BlockingRunner.run waits on it through an
                // AwaitBlock on the dispatcher and that result is returned; an
                // InterruptedException restarts the wait, and a deferred that is already complete
                // returns getCompleted directly.
                while (!deferred.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        outcome = BlockingRunner.run(dispatcher, new AwaitBlock(deferred, null, (byte) 17));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return outcome;
                }
                outcome = deferred.getCompleted();
                return outcome;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                // A null result under the settings_base key leaves the settings untouched; a
                // non-null one goes to setBaseCurrency.
                CurrencyInfo material = Objects2.readResult((Navigator) this.payload, "settings_base");
                if (material != null) {
                    SettingsViewModel viewModel = (SettingsViewModel) this.extra;
                    viewModel.setBaseCurrency(material);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MutablePreferences target = (MutablePreferences) this.payload;
                ResultKt.throwOnFailure(result);
                Preferences.Key firstKey = PreferenceKeys.FIRST_KEY;
                Preferences.Key codeKey = PreferenceKeys.CURRENCY_CODE;
                CurrencyInfo currency = (CurrencyInfo) this.extra;
                // The currency's code and symbol are written under two keys of the same
                // preferences being edited, so both land in one edit.
                target.set(codeKey, currency.code);
                target.set(PreferenceKeys.CURRENCY_LABEL, currency.symbol);
                return Unit.INSTANCE;
            }
            case 14: {
                MutablePreferences target = (MutablePreferences) this.payload;
                ResultKt.throwOnFailure(result);
                Preferences.Key firstKey = PreferenceKeys.FIRST_KEY;
                // The theme is stored by its enum name, so renaming a ThemeMode constant changes
                // the persisted value.
                target.set(PreferenceKeys.OPTION, ((ThemeMode) this.extra).name());
                return Unit.INSTANCE;
            }
            case 15: {
                ResultKt.throwOnFailure(result);
                // Collects the names of every stored key into a list used for the membership
                // checks below.
                Iterable iterable = (Iterable) ((Preferences) this.payload).asMap().keySet();
                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList(capacity);
                for (Preferences.Key key : (Iterable<Preferences.Key>) iterable) {
                    list.add(key.getName());
                }
                Set set = (Set) this.extra;
                // The ALL marker is matched by reference and always gives true. Otherwise the
                // result is true when some requested name is not among the stored keys and false
                // when every one is stored or the request is empty; for example a request of a and
                // b with only b stored gives true, and a request of b alone gives false.
                if (set != KeyMarkers.ALL) {
                    Iterable requested = (Iterable) set;
                    if (!(requested instanceof Collection) || !((Collection) requested).isEmpty()) {
                        Iterator iterator = requested.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                        } while (list.contains((String) iterator.next()));
                        return true;
                    }
                    return false;
                }
                return true;
            }
            case 16: {
                ResultKt.throwOnFailure(result);
                SharingViewModel owner = (SharingViewModel) this.payload;
                String tag = (String) this.extra;
                // A null tag throws NullPointerException here, before anything is launched.
                tag.getClass();
                ImageVectorFactory.launch(ModifierLayout.scopeOf(owner), null, new StateMachineLambda(owner, tag, null, (byte) 20), 3);
                return Unit.INSTANCE;
            }
            case 17: {
                ResultKt.throwOnFailure(result);
                WalletViewModel owner = (WalletViewModel) this.payload;
                CategoryFormatter target = (CategoryFormatter) this.extra;
                // The formatter is wrapped in an adapter, and the handler is launched only while
                // the wallet state is not active.
                FormatterAdapter wrapper = new FormatterAdapter(target, (byte) 18);
                if (!((WalletState) owner.state.getValue()).active) {
                    ImageVectorFactory.launch(ModifierLayout.scopeOf(owner), null, new Handler(owner, wrapper, null, (byte) 11), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // A null result under the wallet_currency key leaves the state unchanged.
                CurrencyInfo material = Objects2.readResult((NavEntry) this.payload, "wallet_currency");
                if (material != null) {
                    MutableStateFlow flow = ((WalletViewModel) this.extra).state;
                    Object current;
                    WalletState walletState;
                    // Each retry copies the latest state with the new currency and marks it
                    // changed when it already was or the new currency differs from the current
                    // one; choosing the same currency leaves changed false if it was false.
                    do {
                        Object value;
                        current = value = flow.getValue();
                        walletState = (WalletState) value;
                    } while (!flow.compareAndSet(current, WalletState.copy(walletState, null, null, null, false, material, null, walletState.changed || !material.equals(walletState.currency), false, false, false, 15231)));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves payload null; create assigns it right after construction for the indices that use
     * this constructor.
     */
    public StateCoroutine(Object extra, Continuation completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.extra = extra;
    }
}
