/*
 * Runs one of eleven coroutine bodies chosen by state, which react to paywall, subscription,
 * budget and selection state; the last body is the default branch. invoke builds a fresh copy
 * through create, passing the receiver as value. It then runs invokeSuspend on that copy with Unit
 * and returns Unit, except in state 3, where it returns the body's own value. The three object
 * fields hold different types in each state, so create and each invokeSuspend branch must cast
 * them the same way. States 2, 3, 5, 8, 9 and 10 take result from the receiver; the others take it
 * from construction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.quavotro.feature.paywall.PaywallRoute;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public final class PaywallLaunchContinuation extends SuspendLambda implements Action2, ScopeFunction {
    // selects which of the merged lambda bodies this instance runs
    public final byte state;
    /**
     * Holds a different argument per state: a MemberActions in states 0, 1, 4 and 7, a Long in
     * state 2 and a String in states 6 and 10.
     */
    public final Object firstArg;
    /**
     * Not final because create stores the receiver here for states 2, 3, 5, 8, 9 and 10; for the
     * other states it is set at construction and create copies it.
     */
    public Object result;
    public final Object secondArg;

    /**
     * Builds a state 1 instance and places the ItemController in result rather than in an argument
     * field.
     */
    public PaywallLaunchContinuation(MemberActions firstArg, ItemController result, SelectionSet secondArg, Continuation completion) {
        super(2, completion);
        this.state = 1;
        this.firstArg = firstArg;
        this.result = result;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each branch rebuilds an instance of the same state with the same fields and the new
        // completion, so one template instance can start many independent runs.
        byte state = this.state;
        final Object firstArg = this.firstArg;
        final Object secondArg = this.secondArg;
        switch (state) {
            case 0:
                return new PaywallLaunchContinuation((PaymentViewModel) this.result, (EventSink) secondArg, (MemberActions) firstArg, completion, (byte) 0);
            case 1:
                return new PaywallLaunchContinuation((MemberActions) firstArg, (ItemController) this.result, (SelectionSet) secondArg, completion);
            case 2: {
                final PaywallLaunchContinuation o = new PaywallLaunchContinuation((Destination) secondArg, (Long) firstArg, completion, (byte) 2);
                // The receiver passed as value becomes result, which state 2 of invokeSuspend
                // reads as the PaywallCoordinator.
                o.result = value;
                return o;
            }
            case 3: {
                final PaywallLaunchContinuation o2 = new PaywallLaunchContinuation((TransactionSource) secondArg, (SyncOptions) firstArg, completion, (byte) 3);
                o2.result = value;
                return o2;
            }
            case 4:
                return new PaywallLaunchContinuation((SharedBudgetInfo) this.result, (ActionCallback) secondArg, (MemberActions) firstArg, completion, (byte) 4);
            case 5: {
                final PaywallLaunchContinuation o3 = new PaywallLaunchContinuation((StateHolder) secondArg, (Saver) firstArg, completion, (byte) 5);
                o3.result = value;
                return o3;
            }
            case 6:
                return new PaywallLaunchContinuation((CategoryHolder) this.result, (Category) secondArg, (String) firstArg, completion, (byte) 6);
            case 7:
                return new PaywallLaunchContinuation((SelectionSet) this.result, (MainScreenData) secondArg, (MemberActions) firstArg, completion, (byte) 7);
            case 8: {
                final PaywallLaunchContinuation o4 = new PaywallLaunchContinuation((PaymentDetails) secondArg, (PurchaseInfo) firstArg, completion, (byte) 8);
                o4.result = value;
                return o4;
            }
            case 9: {
                final PaywallLaunchContinuation o5 = new PaywallLaunchContinuation((PurchaseInfo) secondArg, (PlanInfo) firstArg, completion, (byte) 9);
                o5.result = value;
                return o5;
            }
            default: {
                final PaywallLaunchContinuation o6 = new PaywallLaunchContinuation((PurchaseInfo) secondArg, (String) firstArg, completion, (byte) 10);
                o6.result = value;
                return o6;
            }
        }
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        byte state = this.state;
        final Unit instance = Unit.INSTANCE;
        switch (state) {
            case 0:
                ((PaywallLaunchContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
            case 1:
                ((PaywallLaunchContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
            case 2:
                ((PaywallLaunchContinuation) this.create((PaywallCoordinator) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
            case 3:
                // Only state 3 returns the body's value instead of Unit, here whatever the second
                // launch call returns.
                return ((PaywallLaunchContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(instance);
            case 4:
                ((PaywallLaunchContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
            case 5:
                ((PaywallLaunchContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
            case 6:
                ((PaywallLaunchContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
            case 7:
                ((PaywallLaunchContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
            case 8:
                ((PaywallLaunchContinuation) this.create((PaywallCoordinator) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
            case 9:
                ((PaywallLaunchContinuation) this.create((PaywallCoordinator) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
            default:
                ((PaywallLaunchContinuation) this.create((PaywallCoordinator) value, (Continuation) completion)).invokeSuspend(instance);
                return instance;
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        byte state = this.state;
        switch (state) {
            case 0: {
                // Rethrows if the run was resumed with a failure result, before any state is read.
                ResultKt.throwOnFailure(result);
                final Subscription subscription = (Subscription) ((MemberActions) this.firstArg).getValue();
                // only a pro subscription plan may trigger the automatic paywall
                final boolean b = subscription != null && subscription.plan != null && TypeCheck.matches(subscription.plan, Reflect.classOf(ProSubscription.class));
                final PaymentViewModel paymentViewModel = (PaymentViewModel) this.result;
                final DismissState state2 = (DismissState) paymentViewModel.dismissedFlow.flow.getValue();
                // Nothing is sent unless there is both a non-null dismiss state and a pro plan.
                if (state2 != null && b) {
                    final ReminderState clock = paymentViewModel.reminderState;
                    final SubscriptionState loadingState = (SubscriptionState) paymentViewModel.getCurrencyFlow().getValue();
                    // The dismiss state counts only if it is visible and has a version.
                    boolean b3 = state2.visible && state2.version != null;
                    // These getClass calls act as null checks: a null reminder or subscription
                    // state throws NullPointerException here.
                    clock.getClass();
                    loadingState.getClass();
                    // Example: the reminder has not been shown, the subscription state is INACTIVE
                    // and the dismiss state is visible with a version, so the event is sent; if
                    // any one of these fails, nothing happens.
                    if (!clock.shown && loadingState == SubscriptionState.INACTIVE && b3) {
                        ((PaymentViewModel) this.result).reminderState.shown = true;
                        final EventSink eventSink = (EventSink) this.secondArg;
                        final PaywallRoute paywallRoute = new PaywallRoute("AUTO_LAUNCH");
                        eventSink.send(new PaywallEvent((byte) 20), paywallRoute);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                final Set set = (Set) ((MemberActions) this.firstArg).getValue();
                final ItemController itemController = (ItemController) this.result;
                final SelectionSet set2 = (SelectionSet) this.secondArg;
                // Toggles each subscription from the source set that is neither in the
                // controller's items nor in set2; for example, with source {A,B,C}, items [A] and
                // set2 {B}, only C is toggled.
                for (final Subscription next : (Iterable<Subscription>) set) {
                    if (!((List) itemController.state().items.flow.getValue()).contains(next) && !set2.contains(next)) {
                        itemController.state().toggle(next);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                final PaywallCoordinator paywallCoordinator = (PaywallCoordinator) this.result;
                final Destination destination = (Destination) this.secondArg;
                final Long n2 = (Long) this.firstArg;
                // Null check: a null coordinator throws here before showScreen is reached.
                paywallCoordinator.getClass();
                paywallCoordinator.showScreen(destination, n2);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                final CoroutineScope coroutineScope = (CoroutineScope) this.result;
                final TransactionSource transactionSource = (TransactionSource) this.secondArg;
                final SyncOptions syncOptions = (SyncOptions) this.firstArg;
                // Launches two sync jobs, variants 1 and 2, in the receiver scope with the same
                // source and options; neither job is awaited here.
                ImageVectorFactory.launch(coroutineScope, null, new SyncLambda(transactionSource, syncOptions, null, (byte) 1), 1);
                return ImageVectorFactory.launch(coroutineScope, null, new SyncLambda(transactionSource, syncOptions, null, (byte) 2), 1);
            }
            case 4: {
                final StateHolder memberActions = (MemberActions) this.firstArg;
                ResultKt.throwOnFailure(result);
                // The callback fires only when there is no shared budget info yet and the detail
                // has a budget with at least one member; an empty members list skips it.
                if ((SharedBudgetInfo) this.result == null && ((SharedBudgetDetail) memberActions.getValue()).budget != null && !((SharedBudgetDetail) memberActions.getValue()).members.isEmpty()) {
                    ((ActionCallback) this.secondArg).invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final CoroutineScope coroutineScope2 = (CoroutineScope) this.result;
                ResultKt.throwOnFailure(result);
                // Saving runs only when the text has length 0; any Throwable from save is caught
                // and discarded, so the body still returns Unit.
                if (((TextState) ((StateHolder) this.secondArg).getValue()).text.length() == 0) {
                    final Saver saver = (Saver) this.firstArg;
                    try {
                        Saver.save(saver);
                    }
                    catch (Throwable t) {}
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                final CategoryHolder categoryHolder = (CategoryHolder) this.result;
                // The mapper wraps the given Category and the label source wraps the string; both
                // are then assigned to the holder, replacing whatever it held.
                final CategoryFunction categoryMapper = new CategoryFunction(1, (Category) this.secondArg, Category.class, "category", "category(Lcom/quavotro/core/domain/model/Category;)Ljava/lang/String;", 0, (byte)19);
                final String labelSource = (String) this.firstArg;
                final BudgetSqlQuery budgetSqlQuery = new BudgetSqlQuery(labelSource, (byte) 11);
                categoryHolder.categoryMapper = categoryMapper;
                categoryHolder.labelSource = budgetSqlQuery;
                return Unit.INSTANCE;
            }
            case 7: {
                final SelectionSet set3 = (SelectionSet) this.result;
                ResultKt.throwOnFailure(result);
                // When the flag reads false, the selection is cleared and refilled with the
                // screen's accounts; when it reads true, the selection is left untouched. A null
                // flag fails on unboxing.
                if (!(Boolean)((MemberActions) this.firstArg).getValue()) {
                    set3.clear();
                    set3.addAll(((MainScreenData) this.secondArg).accounts);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final PaywallCoordinator paywallCoordinator2 = (PaywallCoordinator) this.result;
                ResultKt.throwOnFailure(result);
                final String token = ((PaymentDetails) this.secondArg).token;
                final Destination nextTarget = ((PurchaseInfo) this.firstArg).nextTarget;
                // A non-null token opens the next target with that token; without a token, the
                // coordinator's default path for the same target is used.
                if (token != null) {
                    paywallCoordinator2.openScreen(nextTarget, token);
                }
                else {
                    paywallCoordinator2.openDefault(nextTarget);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final PaywallCoordinator paywallCoordinator3 = (PaywallCoordinator) this.result;
                ResultKt.throwOnFailure(result);
                final Destination target = ((PurchaseInfo) this.secondArg).target;
                final PlanInfo planInfo = (PlanInfo) this.firstArg;
                planInfo.getClass();
                // Builds the plan info as JSON with its keys in insertion order: active, lifetime,
                // plan, then nextTransactionDate and paidUntil only when they are non-null, then
                // canCancel.
                final Map linkedHashMap = new LinkedHashMap();
                final Boolean active = planInfo.active;
                final JsonAdapter instance = JsonValues.INSTANCE;
                final JsonElement put = (JsonElement) linkedHashMap.put("active", new JsonPrimitive(active, false));
                final Boolean lifetime = planInfo.lifetime;
                final JsonElement put2 = (JsonElement) linkedHashMap.put("lifetime", new JsonPrimitive(lifetime, false));
                // The nested plan object gets interval and period only when they are present, so
                // it can be empty; for example, with interval null and period 3 it holds only
                // period.
                final Map linkedHashMap2 = new LinkedHashMap();
                final String interval = planInfo.interval;
                if (interval != null) {
                    final JsonValue of = JsonValues.of(interval);
                    of.getClass();
                    final JsonElement put3 = (JsonElement) linkedHashMap2.put("interval", of);
                }
                final Number period = planInfo.period;
                if (period != null) {
                    // The period is truncated to an int, so 2.7 becomes 2.
                    final Integer value = period.intValue();
                    final JsonElement put4 = (JsonElement) linkedHashMap2.put("period", new JsonPrimitive(value, false));
                }
                final JsonElement put5 = (JsonElement) linkedHashMap.put("plan", new JsonObject(linkedHashMap2));
                final String nextTransactionDate = planInfo.nextTransactionDate;
                if (nextTransactionDate != null) {
                    final JsonValue of2 = JsonValues.of(nextTransactionDate);
                    of2.getClass();
                    final JsonElement put6 = (JsonElement) linkedHashMap.put("nextTransactionDate", of2);
                }
                final String paidUntil = planInfo.paidUntil;
                if (paidUntil != null) {
                    final JsonValue of3 = JsonValues.of(paidUntil);
                    of3.getClass();
                    final JsonElement put7 = (JsonElement) linkedHashMap.put("paidUntil", of3);
                }
                final Boolean canCancel = planInfo.canCancel;
                final JsonElement put8 = (JsonElement) linkedHashMap.put("canCancel", new JsonPrimitive(canCancel, false));
                // The coordinator receives the target together with the whole object in its string
                // form.
                paywallCoordinator3.openScreen(target, new JsonObject(linkedHashMap).toString());
                return Unit.INSTANCE;
            }
            default: {
                final PaywallCoordinator paywallCoordinator4 = (PaywallCoordinator) this.result;
                ResultKt.throwOnFailure(result);
                // Opens the purchase origin and passes the string argument unchanged.
                paywallCoordinator4.openScreen(((PurchaseInfo) this.secondArg).origin, (String) this.firstArg);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for states that receive result later from create; result stays null until then.
     */
    public PaywallLaunchContinuation(final Object secondArg, final Object firstArg, final Continuation completion, byte state) {
        super(2, completion);
        this.state = state;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Used for states whose result is known at construction; create calls it with the fields
     * copied from the template instance.
     */
    public PaywallLaunchContinuation(final Object result, final Object secondArg, final Object firstArg, final Continuation completion, byte state) {
        super(2, completion);
        this.state = state;
        this.result = result;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
