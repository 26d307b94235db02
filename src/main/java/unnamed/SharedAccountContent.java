/*
 * Composable body of the shared-account screen, invoked with a scope, a composer context and a
 * changed bitmask. It lays out a scrolling, padded column and picks its content from the state
 * holders. If sharing is unavailable it shows a message. With no user it shows an optional
 * subscribe prompt and a join section. With a user it shows the account section, a block chosen by
 * subscription status, and a cancel/action section. Callbacks built in the body are kept in
 * composer slots and rebuilt only when what they capture changes, and every branch opens and
 * closes its own keyed group.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.finance.inn.app.R;

public final class SharedAccountContent implements ThreeArgLambda {
    public final PaywallColors colors;
    public final SharingViewModel viewModel;
    public final Callback2 navigator;
    public final MemberActions onRestore;
    public final MemberActions onLearnMore;
    public final StateHolder accountState;
    public final StateHolder subscriptionState;
    public final StateHolder subscriptionMessage;
    public final StateHolder shareInfoState;
    public final MemberActions onAccountChange;
    public final Context context;
    public final MemberActions onCancel;
    public final MemberActions onAction;

    /**
     * Every value is stored as passed; the three state holders are read on each composition, never
     * cached here.
     */
    public SharedAccountContent(final PaywallColors colors, final SharingViewModel viewModel, final Callback2 navigator, final MemberActions onRestore, final MemberActions onLearnMore, final MemberActions accountState, final MemberActions subscriptionState, final MemberActions subscriptionMessage, final MemberActions shareInfoState, final MemberActions onAccountChange, final Context context, final MemberActions onCancel, final MemberActions onAction) {
        this.colors = colors;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onRestore = onRestore;
        this.onLearnMore = onLearnMore;
        this.accountState = accountState;
        this.subscriptionState = subscriptionState;
        this.subscriptionMessage = subscriptionMessage;
        this.shareInfoState = shareInfoState;
        this.onAccountChange = onAccountChange;
        this.context = context;
        this.onCancel = onCancel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object contextArg, final Object changedArg) {
        final Scope scope2 = (Scope) scopeArg;
        final ActionContext actionContext2 = (ActionContext) contextArg;
        int integer = (Integer) changedArg;
        scope2.getClass();
        // When both bits of mask 0x6 are clear, the caller has not said whether scope changed, so
        // the composer is asked: 4 means changed, 2 means unchanged. For example, 0 with a changed
        // scope becomes 4.
        if ((integer & 0x6) == 0x0) {
            integer |= (actionContext2.changed(scope2) ? 4 : 2);
        }
        // The second argument is false only when bits 0x13 equal 0x12. For example, 0x12 gives
        // false, while 0x4 or 0x13 give true. The first argument passes bit 0. When shouldExecute
        // returns false, skipToGroupEnd keeps the previous output.
        if (actionContext2.shouldExecute(integer & 0x1, (integer & 0x13) != 0x12)) {
            final int n2 = 0;
            // Modifier order matters: scope padding and full width come first, then the scroll
            // container with its remembered scroll state, then symmetric padding of 16 and 0, then
            // wrapped height.
            final UiModifier modifier = Padding.then(Padding.paddingSymmetric(ThemeProvider.scrollContainer(Padding.then(Padding.padding(ModifierFactory.fillSize, scope2), Padding.fillWidth), ThemeProvider.rememberScroll(actionContext2)), 16.0f, 0.0f, 2), Padding.wrapHeight);
            final ColumnLayoutPolicy policy = PainterResolver.columnPolicy(ThemeProvider.topArrangement, Alignments.start, actionContext2, 0);
            // The compound key hash is folded to an int and set on the node below.
            final int hashCode = Long.hashCode(actionContext2.compoundKeyHash);
            final LocalsMap locals = actionContext2.localMap();
            final UiModifier materialized = ModifierLayout.materialize(actionContext2, modifier);
            NodeFactory.instance.getClass();
            actionContext2.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused. Either way the node is closed by the endGroup(true) at the end.
            if (actionContext2.inserting) {
                actionContext2.createNode(NodeConstructors.layoutNode);
            } else {
                actionContext2.useNode();
            }
            // The properties are set in a fixed order, with syncHash between the hash and the
            // modifier; changing that order changes the slot layout.
            NodeUpdater.set(ComposeLambda.setMeasurePolicy, actionContext2, policy);
            NodeUpdater.set(ComposeLambda.setLocals, actionContext2, locals);
            final Integer hash = hashCode;
            NodeUpdater.set(ComposeLambda.setCompositeHash, actionContext2, hash);
            NodeUpdater.syncHash(actionContext2);
            NodeUpdater.set(ComposeLambda.setModifier, actionContext2, materialized);
            Spacer.place(actionContext2, ModifierFactory.height(BaseModifier.instance, 16.0f));
            // Reading getValue inside composition makes this body recompose when accountState
            // changes.
            final AccountInfo user = ((SharingState)this.accountState.getValue()).user;
            // An unavailable account shows only the message, whatever the user or subscription
            // state.
            if (!((SharingState)this.accountState.getValue()).available) {
                actionContext2.startGroup(2006036239);
                TextComposable.text(StringResources.get(R.string.shared_unavailable, actionContext2), null, this.colors.textColor, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, actionContext2, 24576, 0, 262122);
                actionContext2.endGroup(false);
            }
            else {
                final SharingViewModel viewModel = this.viewModel;
                final StateHolder subscriptionState = this.subscriptionState;
                final StateHolder subscriptionMessage = this.subscriptionMessage;
                final StateHolder shareInfoState = this.shareInfoState;
                if (user == null) {
                    actionContext2.startGroup(2006175243);
                    // The subscribe prompt and its 28 spacer appear only for NO_SUBSCRIPTION.
                    // Otherwise an empty group with a different key is emitted, so the composer
                    // can tell the two branches apart.
                    if ((SyncStatus)subscriptionState.getValue() == SyncStatus.NO_SUBSCRIPTION) {
                        actionContext2.startGroup(2006242296);
                        final String s = (String)subscriptionMessage.getValue();
                        final boolean h = actionContext2.changedInstance(viewModel);
                        Object k = actionContext2.rememberedValue();
                        // The callback is rebuilt only when viewModel is a different instance or
                        // the slot is still empty; otherwise the stored one is reused so its
                        // identity stays stable across recompositions.
                        if (h || k == ComposerEmpty.value) {
                            k = new BoundMethodRef(n2, viewModel, SharingViewModel.class, "subscribe", "subscribe()V", n2, (byte)23);
                            actionContext2.updateRememberedValue(k);
                        }
                        BudgetSharingUi.subscriptionPrompt(s, (ActionCallback)(CallableRef)k, actionContext2, 0);
                        Spacer.place(actionContext2, ModifierFactory.height(BaseModifier.instance, 28.0f));
                        actionContext2.endGroup(false);
                    }
                    else {
                        actionContext2.startGroup(2006389329);
                        actionContext2.endGroup(false);
                    }
                    // The join section is shown for every no-user case, driven by the busy flag
                    // from shareInfoState.
                    BudgetSharingUi.joinSection(viewModel, ((ShareInfo)shareInfoState.getValue()).busy, actionContext2, 8);
                    actionContext2.endGroup(false);
                }
                else {
                    actionContext2.startGroup(2006559333);
                    // The account section content is a remembered lambda capturing the user, the
                    // account-change action, viewModel and context.
                    Material.section(StringResources.get(R.string.shared_account_section, actionContext2), null, BudgetSharingUi.rememberLambda(351811975, new ComposeSwitchLambda(user, this.onAccountChange, viewModel, this.context, (byte)14), actionContext2), actionContext2, 384);
                    Spacer.place(actionContext2, ModifierFactory.height(BaseModifier.instance, 28.0f));
                    // Branches by the enum position of the subscription status: 0 shows a checking
                    // text, 1 a subscribe prompt, 2 a claim retry, 3 the account details.
                    switch (((SyncStatus)subscriptionState.getValue()).ordinal()) {
                        case 0: {
                            actionContext2.startGroup(2007851413);
                            TextComposable.text(StringResources.get(R.string.shared_checking_subscription, actionContext2), Padding.paddingSymmetric(BaseModifier.instance, 4.0f, 0.0f, 2), this.colors.textColor, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, actionContext2, 24624, 0, 262120);
                            actionContext2.endGroup(false);
                            break;
                        }
                        case 1: {
                            actionContext2.startGroup(757512963);
                            final String s2 = (String)subscriptionMessage.getValue();
                            final boolean h2 = actionContext2.changedInstance(viewModel);
                            Object k2 = actionContext2.rememberedValue();
                            if (h2 || k2 == ComposerEmpty.value) {
                                k2 = new BoundMethodRef(n2, viewModel, SharingViewModel.class, "subscribe", "subscribe()V", n2, (byte)24);
                                actionContext2.updateRememberedValue(k2);
                            }
                            BudgetSharingUi.subscriptionPrompt(s2, (ActionCallback)(CallableRef)k2, actionContext2, 0);
                            actionContext2.endGroup(false);
                            break;
                        }
                        case 2: {
                            actionContext2.startGroup(757516516);
                            final boolean busy = ((ShareInfo)shareInfoState.getValue()).busy;
                            final boolean h3 = actionContext2.changedInstance(viewModel);
                            Object k3 = actionContext2.rememberedValue();
                            if (h3 || k3 == ComposerEmpty.value) {
                                // Same remember pattern, but bound to retryClaim, and fed the busy
                                // flag so the retry control can show progress.
                                k3 = new BoundMethodRef(n2, viewModel, SharingViewModel.class, "retryClaim", "retryClaim()V", n2, (byte)25);
                                actionContext2.updateRememberedValue(k3);
                            }
                            BudgetSharingUi.claimRetry(busy, (ActionCallback)(CallableRef)k3, actionContext2, 0);
                            actionContext2.endGroup(false);
                            break;
                        }
                        case 3: {
                            actionContext2.startGroup(757519971);
                            final SharingState state = (SharingState)this.accountState.getValue();
                            final MemberActions onRestore = this.onRestore;
                            // The two remembered actions read consecutive slots, so restore must
                            // stay before learn more; swapping them would hand each branch the
                            // other's stored value.
                            final boolean restoreChanged = actionContext2.changed(onRestore);
                            Object restoreAction = actionContext2.rememberedValue();
                            if (restoreChanged || restoreAction == ComposerEmpty.value) {
                                restoreAction = new ActionLambda(onRestore, (byte)0);
                                actionContext2.updateRememberedValue(restoreAction);
                            }
                            final ActionCallback restoreCallback = (ActionCallback)restoreAction;
                            final MemberActions onLearnMore = this.onLearnMore;
                            final boolean learnMoreChanged = actionContext2.changed(onLearnMore);
                            Object learnMoreAction = actionContext2.rememberedValue();
                            if (learnMoreChanged || learnMoreAction == ComposerEmpty.value) {
                                learnMoreAction = new ActionLambda(onLearnMore, (byte)1);
                                actionContext2.updateRememberedValue(learnMoreAction);
                            }
                            final ActionCallback learnMoreCallback = (ActionCallback)learnMoreAction;
                            // Details receive the current sharing state, the navigator and both
                            // remembered callbacks.
                            BudgetSharingUi.accountDetails(state, viewModel, this.navigator, restoreCallback, learnMoreCallback, actionContext2, 64);
                            actionContext2.endGroup(false);
                            break;
                        }
                        default: {
                            // For any ordinal past 3, the group is closed before Unreachable.fail
                            // is called, and null is returned instead of Unit.
                            actionContext2.startGroup(757504276);
                            actionContext2.endGroup(false);
                            Unreachable.fail();
                            return null;
                        }
                    }
                    Spacer.place(actionContext2, ModifierFactory.height(BaseModifier.instance, 28.0f));
                    // The cancel/action section is a remembered lambda over onCancel and onAction
                    // with no title, framed by spacers of 28 above and 24 below.
                    Material.section(null, null, BudgetSharingUi.rememberLambda(399219006, new ComposableLambdaWrapper(this.onCancel, this.onAction, (byte)11), actionContext2), actionContext2, 390);
                    Spacer.place(actionContext2, ModifierFactory.height(BaseModifier.instance, 24.0f));
                    actionContext2.endGroup(false);
                }
            }
            // Closes the layout node started by startNode, after all content has been placed.
            actionContext2.endGroup(true);
        }
        else {
            actionContext2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
