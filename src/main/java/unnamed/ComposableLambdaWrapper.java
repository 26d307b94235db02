/*
 * Runs one of 28 two-argument callback bodies, chosen by the kind byte. Each body reads its
 * captured values from first and second and its call arguments from p1 and p2. Most bodies treat
 * p1 as an ActionContext and p2 as an int flag word, then either emit UI (list items, buttons,
 * text, icons) or skip the group. Others forward to a screen function, move a FloatRef toward a
 * target, observe snapshot reads for a node, or build text-classification menu items. Callbacks
 * created inside bodies are cached in the composer's slots and rebuilt only when their inputs
 * change, and every body returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.finance.inn.app.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlinx.coroutines.sync.Mutex;

/**
 * Immutable holder whose kind picks the branch in invoke; first and second must have the runtime
 * types that branch casts them to, or invoke throws ClassCastException.
 */
public final class ComposableLambdaWrapper implements Action2 {

    /**
     * Values 0 to 26 select their own case; any other value, including negative bytes, runs the
     * default body.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte k = kind;
        // Sentinel that nextSlot returns for a slot holding nothing yet; the memoizing branches
        // compare against it so a callback is created on first composition.
        ComposeNodeFns composeEmpty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;

        // Each kind selects one lambda body; first and second are the values it captured.
        switch (k) {
            case 0: {
                Renderable ctx = (Renderable) first;
                ComposableWrapper wrapper = (ComposableWrapper) second;
                ActionContext composer = (ActionContext) p1;
                ((Number) p2).intValue();
                ThemeProvider.applyTheme(ctx, wrapper, composer, TableInfoReader.groupKey(49));
                return unit;
            }
            case 1: {
                ComposeRoot root = (ComposeRoot) first;
                ScopeBlock block = (ScopeBlock) second;
                ActionContext ctx2 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                // Bit 0 of flags and whether the low two bits equal 2 are passed to shouldCompose.
                // For example, flags 2 passes (0, false) and flags 3 passes (1, true). When it
                // returns false, skipToGroupEnd runs instead of any emission.
                if (ctx2.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Holder holder = root.holder;
                    // The root's holder must be a ComposeHolder; its delegate receives the block,
                    // the root, the composer and 0.
                    ComposeHolder composeHolder = (ComposeHolder) holder;
                    composeHolder.delegate.invoke(block, root, ctx2, 0);
                } else {
                    ctx2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SnapshotNode node = (SnapshotNode) first;
                SnapshotBlock block2 = (SnapshotBlock) second;
                PassContext parent = (PassContext) p1;
                PassScope pass = (PassScope) p2;
                ComposerConstants owner = node.owner;
                // Reads are observed only while the owner is attached; otherwise dirty is set so
                // the node is marked as stale.
                if (owner.isAttached()) {
                    // The parent and pass are stored on the node before observeReads runs block2
                    // against it.
                    node.pendingParent = parent;
                    node.pendingPass = pass;
                    SnapshotObserver observer = ((AndroidOwner) OwnerLookup.ownerOf(owner)).getSnapshotObserver();
                    ObserveCallback key = SnapshotNode.observeKey;
                    // The observer gets the node, the shared observeKey and block2; dirty is
                    // cleared only after this returns, so if it throws dirty is not reset to
                    // false.
                    observer.observer.observeReads(node, key, block2);
                    node.dirty = false;
                } else {
                    // Owner not attached - defer reading
                    node.dirty = true;
                }
                return unit;
            }
            case 3: {
                OnSaved navigator = (OnSaved) first;
                OnboardingViewModel s1 = (OnboardingViewModel) second;
                ActionContext composer2 = (ActionContext) p1;
                ((Number) p2).intValue();
                // Same forwarding pattern as case 0, but the callee's last argument comes from
                // groupKey(1).
                OnboardingContent.StartingBalanceScreen(navigator, s1, composer2, TableInfoReader.groupKey(1));
                return unit;
            }
            case 4: {
                ActionCallback viewModel = (ActionCallback) first;
                OnboardingViewModel s2 = (OnboardingViewModel) second;
                ActionContext composer3 = (ActionContext) p1;
                ((Number) p2).intValue();
                OnboardingContent.OnboardingFlow(viewModel, s2, composer3, TableInfoReader.groupKey(1));
                return unit;
            }
            case 5: {
                FloatRef mutableFloat = (FloatRef) first;
                SpringSpec easing = (SpringSpec) second;
                float target1 = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // Moves element toward target1 by whatever transform returns for the gap; for
                // example, element 2 and target 10 give delta 8, and element becomes 2 +
                // transform(8).
                float delta1 = target1 - mutableFloat.element;
                float velocity1 = easing.transformer.transform(delta1);
                mutableFloat.element += velocity1;
                return unit;
            }
            case 6: {
                FloatRef mutableFloat2 = (FloatRef) first;
                Decay easing2 = (Decay) second;
                float target2 = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // Same shape as case 5 but through Decay.next; element 2 and target 10 give delta
                // 8, and element becomes next(8) + 2.
                float velocity2 = mutableFloat2.element;
                float delta2 = target2 - velocity2;
                float velocity3 = easing2.next(delta2) + velocity2;
                mutableFloat2.element = velocity3;
                return unit;
            }
            case 7: {
                ActionCallback viewModel2 = (ActionCallback) first;
                LanguageViewModel state = (LanguageViewModel) second;
                ActionContext composer4 = (ActionContext) p1;
                ((Number) p2).intValue();
                LanguageScreens.LanguageScreen(viewModel2, state, composer4, TableInfoReader.groupKey(1));
                return unit;
            }
            case 8: {
                SettingsState state2 = (SettingsState) first;
                SettingsNavigation callbacks = (SettingsNavigation) second;
                ActionContext ctx0 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (ctx0.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // linked stays null unless the plan is ACTIVE, so for other statuses the web
                    // purchase row gets no extra text.
                    String linked = null;
                    // Each branch opens and closes a group under its own key, keeping starts and
                    // ends paired whichever path runs; the ACTIVE path emits an empty group.
                    if (state2.status != PlanStatus.ACTIVE) {
                        ctx0.startReplaceableGroup(908375025);
                        Painter upgradeVector = Icons.planIcon();
                        String upgradePlan = StringResources.get(R.string.upgrade_plan, ctx0);
                        Object navigatorNext = callbacks.onUpgrade;
                        // The upgrade row and its divider appear only for non-ACTIVE plans, and
                        // clicking the row runs callbacks.onUpgrade.
                        ListItem.item(upgradeVector, upgradePlan, null, null, false, null, null, navigatorNext, ctx0, 0, 124);
                        ListItem.divider(0, ctx0);
                        ctx0.endReplaceGroup(false);
                    } else {
                        ctx0.startReplaceableGroup(908557615);
                        ctx0.endReplaceGroup(false);
                    }
                    Painter webVector = ClipModifier.emptyImage();
                    String purchaseWeb = StringResources.get(R.string.web_purchase_title_android, ctx0);
                    // Status is checked a second time to pick the linked label; the single
                    // endReplaceGroup after the if closes whichever of the two keyed groups was
                    // opened.
                    if (state2.status == PlanStatus.ACTIVE) {
                        ctx0.startReplaceableGroup(999150015);
                        linked = StringResources.get(R.string.web_purchase_linked, ctx0);
                    } else {
                        ctx0.startReplaceableGroup(908927754);
                    }
                    ctx0.endReplaceGroup(false);
                    Object purchaseWebNext = callbacks.onWebPurchase;
                    // This row is emitted for every status; only its fourth argument, linked,
                    // changes with the plan.
                    ListItem.item(webVector, purchaseWeb, null, linked, false, null, null, purchaseWebNext, ctx0, 0, 116);
                } else {
                    ctx0.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ThemeMode item = (ThemeMode) first;
                SettingsState state3 = (SettingsState) second;
                ActionContext ctx1 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (ctx1.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Only the row whose item equals the currently selected theme gets the check
                    // icon; other rows emit an empty group under a different key.
                    if (item == state3.settings.theme) {
                        ctx1.startReplaceableGroup(-463775634);
                        IconComposable.Icon(BudgetSharingUi.getCheckCircleIcon(), null, null, 0L, ctx1, 48, 12);
                    } else {
                        ctx1.startReplaceableGroup(-1492107207);
                    }
                    ctx1.endReplaceGroup(false);
                } else {
                    ctx1.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                SharingViewModel viewModel3 = (SharingViewModel) first;
                Context context10 = (Context) second;
                ActionContext ctx11 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (ctx11.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // The bitwise | makes both changedInstance calls run every time, unlike ||,
                    // which would stop after the first true.
                    boolean changed = ctx11.changedInstance(viewModel3) | ctx11.changedInstance(context10);
                    Object o = ctx11.nextSlot();

                    // The cached ClickAction is reused unless either input changed or the slot is
                    // still empty; a new one is stored with updateValue so later passes find it.
                    if (changed || o == composeEmpty) {
                        o = new ClickAction(viewModel3, context10, (byte) 2);
                        ctx11.updateValue(o);
                    }
                    PaywallIcons.Button((ActionCallback) o, null, false, null, null, null, ButtonDefaults.primaryColors, ctx11, 805306368, 510);
                } else {
                    ctx11.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                MemberActions signedOutViewModel = (MemberActions) first;
                MemberActions deleteViewModel = (MemberActions) second;
                ActionContext composer5 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (composer5.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // The icon is built once and kept in a static field, so later compositions
                    // skip all the path building below.
                    Painter signOutIcon = StringChecks.cachedLogoutIcon;

                    if (signOutIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int defaultFill = ColorRes.fillType;
                        SolidColorBrush fill = new SolidColorBrush(Colors.Black);
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        // The first subpath is closed before the second moveTo starts the next;
                        // both subpaths go into one path with a solid black fill.
                        pathBuilder.moveTo(17.0F, 8.0F);
                        pathBuilder.relativeLineTo(-1.41F, 1.41F);
                        pathBuilder.lineTo(17.17F, 11.0F);
                        pathBuilder.horizontalLineTo(9.0F);
                        pathBuilder.relativeVerticalLineTo(2.0F);
                        pathBuilder.relativeHorizontalLineTo(8.17F);
                        pathBuilder.relativeLineTo(-1.58F, 1.58F);
                        pathBuilder.lineTo(17.0F, 16.0F);
                        pathBuilder.relativeLineTo(4.0F, -4.0F);
                        pathBuilder.lineTo(17.0F, 8.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.0F, 5.0F);
                        pathBuilder.relativeHorizontalLineTo(7.0F);
                        pathBuilder.verticalLineTo(3.0F);
                        pathBuilder.horizontalLineTo(5.0F);
                        pathBuilder.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                        pathBuilder.relativeVerticalLineTo(14.0F);
                        pathBuilder.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.relativeHorizontalLineTo(7.0F);
                        pathBuilder.relativeVerticalLineTo(-2.0F);
                        pathBuilder.horizontalLineTo(5.0F);
                        pathBuilder.verticalLineTo(5.0F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                        signOutIcon = builder.build();
                        // The field is written only after build returns, so it stays null until
                        // the first build completes.
                        StringChecks.cachedLogoutIcon = signOutIcon;
                    }
                    Painter painter = signOutIcon;
                    String resolvedSignOut = StringResources.get(R.string.shared_sign_out, composer5);
                    // The ActionLambda is rebuilt only when signedOutViewModel changes or the slot
                    // is empty.
                    boolean signOutChanged = composer5.changed(signedOutViewModel);
                    Object o = composer5.nextSlot();

                    if (signOutChanged || o == composeEmpty) {
                        o = new ActionLambda(signedOutViewModel, (byte) 7);
                        composer5.updateValue(o);
                    }
                    Painter painter2 = painter;
                    String content = resolvedSignOut;
                    ActionCallback action = (ActionCallback) o;
                    // The rows are emitted in a fixed order: sign-out row, divider, delete row, so
                    // the divider sits only between the two rows.
                    ListItem.item(painter2, content, null, null, false, null, null, action, composer5, 0, 124);
                    ListItem.divider(0, composer5);
                    // Same lazy static caching as the sign-out icon, held in a different field.
                    Painter deleteForeverIcon = ModifierLayout.cachedDeleteIcon;

                    if (deleteForeverIcon == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.DeleteForever", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFill2 = ColorRes.fillType;
                        SolidColorBrush fill2 = new SolidColorBrush(Colors.Black);
                        PathBuilder pathBuilder2 = new PathBuilder((byte) 1);
                        // Four closed subpaths make up this icon, each ended by close before the
                        // next moveTo.
                        pathBuilder2.moveTo(14.12F, 10.47F);
                        pathBuilder2.lineTo(12.0F, 12.59F);
                        pathBuilder2.relativeLineTo(-2.13F, -2.12F);
                        pathBuilder2.relativeLineTo(-1.41F, 1.41F);
                        pathBuilder2.lineTo(10.59F, 14.0F);
                        pathBuilder2.relativeLineTo(-2.12F, 2.12F);
                        pathBuilder2.relativeLineTo(1.41F, 1.41F);
                        pathBuilder2.lineTo(12.0F, 15.41F);
                        pathBuilder2.relativeLineTo(2.12F, 2.12F);
                        pathBuilder2.relativeLineTo(1.41F, -1.41F);
                        pathBuilder2.lineTo(13.41F, 14.0F);
                        pathBuilder2.relativeLineTo(2.12F, -2.12F);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(15.5F, 4.0F);
                        pathBuilder2.relativeLineTo(-1.0F, -1.0F);
                        pathBuilder2.relativeHorizontalLineTo(-5.0F);
                        pathBuilder2.relativeLineTo(-1.0F, 1.0F);
                        pathBuilder2.horizontalLineTo(5.0F);
                        pathBuilder2.relativeVerticalLineTo(2.0F);
                        pathBuilder2.relativeHorizontalLineTo(14.0F);
                        pathBuilder2.verticalLineTo(4.0F);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(6.0F, 19.0F);
                        pathBuilder2.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder2.relativeHorizontalLineTo(8.0F);
                        pathBuilder2.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder2.verticalLineTo(7.0F);
                        pathBuilder2.horizontalLineTo(6.0F);
                        pathBuilder2.relativeVerticalLineTo(12.0F);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(8.0F, 9.0F);
                        pathBuilder2.relativeHorizontalLineTo(8.0F);
                        pathBuilder2.relativeVerticalLineTo(10.0F);
                        pathBuilder2.horizontalLineTo(8.0F);
                        pathBuilder2.verticalLineTo(9.0F);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, fill2);
                        deleteForeverIcon = builder2.build();
                        ModifierLayout.cachedDeleteIcon = deleteForeverIcon;
                    }
                    Painter painter3 = deleteForeverIcon;
                    String resolvedDelete = StringResources.get(R.string.shared_delete_account, composer5);
                    boolean deleteChanged = composer5.changed(deleteViewModel);
                    Object deleteAction = composer5.nextSlot();

                    // Same slot rule as the sign-out action: a new DeleteAccountAction is made
                    // only on change or an empty slot.
                    if (deleteChanged || deleteAction == composeEmpty) {
                        deleteAction = new DeleteAccountAction(deleteViewModel, (byte) 26);
                        composer5.updateValue(deleteAction);
                    }
                    Painter deletePainter = painter3;
                    String deleteLabel = resolvedDelete;
                    ActionCallback dispatch = (ActionCallback) deleteAction;
                    ListItem.item(deletePainter, deleteLabel, null, null, false, null, null, dispatch, composer5, 0, 124);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                SharingViewModel handler12 = (SharingViewModel) first;
                IconState action = (MemberActions) second;
                ActionContext composer12 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (composer12.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // The cached ClickLambda is keyed on handler12 alone, even though action is
                    // also captured in it.
                    boolean changed = composer12.changedInstance(handler12);
                    Object onAction = composer12.nextSlot();

                    if (changed || onAction == composeEmpty) {
                        onAction = new ClickLambda(handler12, action, (byte) 22);
                        composer12.updateValue(onAction);
                    }
                    // The button is enabled only when the current string is non-empty; a string of
                    // spaces still enables it, unlike the blank check in case 14.
                    boolean firstEnabled = ((String) action.getValue()).length() > 0;
                    PaywallIcons.Button((ActionCallback) onAction, null, firstEnabled, null, null, null, ButtonDefaults.secondaryColors, composer12, 805306368, 506);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ReauthState reauthState = (ReauthState) first;
                MemberActions accountHolder = (MemberActions) second;
                ActionContext composer7 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (composer7.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Emits one layout node by hand: resolve the column policy, start the node,
                    // create or reuse it, set its properties in order, then emit the children and
                    // close the group.
                    LayoutPolicy columnPolicy = PainterResolver.resolve(ThemeProvider.columnArrangement, Defaults.alignment, composer7, 0);
                    // The composer's long compositionKey is folded to an int with Long.hashCode
                    // and stored on the node through valueSetter.
                    int hashed = Long.hashCode(composer7.compositionKey);
                    Measurer measurer2 = composer7.getMeasurer();
                    Dp modifierRoot = Dp.EMPTY;
                    Modifier paddingModifier3 = ModifierLayout.paddingOf(composer7, modifierRoot);
                    ComposerInternal.logger.getClass();
                    composer7.startRoot();

                    // When the composer is inserting, createNode builds the node from
                    // ComposerConstants.NodeInit; otherwise useNode takes the existing one.
                    if (composer7.inserting) {
                        composer7.createNode(ComposerConstants.NodeInit);
                    } else {
                        composer7.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeFns.painterSetter, composer7, columnPolicy);
                    ComposeNodeUpdater.set(ComposeNodeFns.measurerSetter, composer7, measurer2);
                    Integer hashedValue = hashed;
                    ComposeNodeUpdater.set(ComposeNodeFns.valueSetter, composer7, hashedValue);
                    ComposeNodeUpdater.reconcileEnd(composer7);
                    ComposeNodeUpdater.set(ComposeNodeFns.modifierSetter, composer7, paddingModifier3);
                    String password = ((PasswordReauthState) reauthState).accountLabel;
                    // A null accountLabel becomes an empty string, so the format argument is never
                    // null.
                    String messageRes = StringResources.format(R.string.shared_reauth_password_message, new Object[]{password == null ? "" : password}, composer7);
                    TextComposable.text(messageRes, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    Spacer.add(composer7, ModifierFactory.padding(modifierRoot, 12.0F));
                    String passwordValue = (String) accountHolder.getValue();
                    Object onSubmit = composer7.nextSlot();

                    // The SubmitAction is created only when the slot is empty; there is no change
                    // check, so the first one stays cached.
                    if (onSubmit == composeEmpty) {
                        onSubmit = new SubmitAction(accountHolder, (byte) 8);
                        composer7.updateValue(onSubmit);
                    }
                    BudgetSharingUi.passwordField(passwordValue, (Callback2) onSubmit, composer7, 48);
                    // Passing true here, unlike the false used elsewhere, closes the group opened
                    // by startRoot after its children.
                    composer7.endReplaceGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Callback2 valueVm = (Callback2) first;
                IconState stringVm = (MemberActions) second;
                ActionContext composer8 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (composer8.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Bitwise | again makes both changed calls run every time.
                    boolean changed = composer8.changed(valueVm) | composer8.changed(stringVm);
                    Object onClick = composer8.nextSlot();

                    if (changed || onClick == composeEmpty) {
                        onClick = new ClickLambda(valueVm, stringVm, (byte) 21);
                        composer8.updateValue(onClick);
                    }
                    // The button is enabled only when isBlank is false for the current string
                    // value.
                    boolean enabled = !StringUtils.isBlank((String) stringVm.getValue());
                    PaywallIcons.Button((ActionCallback) onClick, null, enabled, null, null, null, ButtonDefaults.textColors, composer8, 805306368, 506);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                SharedBudgetState state14 = (SharedBudgetState) first;
                SharingViewModel viewModel14 = (SharingViewModel) second;
                ActionContext composer10 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (composer10.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Builds up to two lines of supporting text, the last sync time and the
                    // pending change count, each null when absent.
                    Number lastSyncAt = state14.getLastSyncAt();
                    String timestamp;

                    // Each optional value opens a group with a different key per branch, and every
                    // branch closes its own group.
                    if (lastSyncAt == null) {
                        composer10.startReplaceableGroup(566913569);
                        composer10.endReplaceGroup(false);
                        timestamp = null;
                    } else {
                        composer10.startReplaceableGroup(566913570);
                        long epochMillis = lastSyncAt.longValue();
                        // Style 3 is DateFormat.SHORT for both date and time, formatted in the
                        // composer's current locale from epoch milliseconds.
                        timestamp = DateFormat.getDateTimeInstance(3, 3, StringChecks.currentLocale(composer10)).format(new Date(epochMillis));
                        composer10.endReplaceGroup(false);
                    }
                    Painter syncPainter = SyncIcons.syncIcon();
                    String syncNowRes = StringResources.get(R.string.shared_sync_now, composer10);
                    String lastSyncLabel;
                    if (timestamp == null) {
                        composer10.startReplaceableGroup(567182804);
                        composer10.endReplaceGroup(false);
                        lastSyncLabel = null;
                    } else {
                        composer10.startReplaceableGroup(567182805);
                        lastSyncLabel = StringResources.format(R.string.shared_last_sync, new Object[]{timestamp}, composer10);
                        composer10.endReplaceGroup(false);
                    }
                    int pendingCount = state14.getPendingCount();
                    Number pendingValue = pendingCount;
                    // Zero or negative counts become null, so no pending line is shown for them.
                    if (pendingCount <= 0) {
                        pendingValue = null;
                    }
                    String recordCount;

                    if (pendingValue == null) {
                        composer10.startReplaceableGroup(567286158);
                        composer10.endReplaceGroup(false);
                        recordCount = null;
                    } else {
                        composer10.startReplaceableGroup(567286159);
                        recordCount = StringResources.format(R.string.shared_pending_changes, new Object[]{pendingValue.intValue()}, composer10);
                        composer10.endReplaceGroup(false);
                    }
                    String[] elements = new String[]{lastSyncLabel, recordCount};
                    // Nulls are dropped before joining with newlines. For example, no sync time
                    // and 3 pending yields only the pending line, and neither value yields an
                    // empty string.
                    String labels = CollectionJoiner.join(kotlin.collections.ArraysKt.filterNotNull(elements), "\n", null, null, null, 62);
                    String text = null;
                    // An empty join becomes null, so the item gets no supporting text rather than
                    // an empty one.
                    if (labels.length() != 0) {
                        text = labels;
                    }
                    boolean changed = composer10.changedInstance(viewModel14);
                    Object syncAction = composer10.nextSlot();

                    if (changed || syncAction == composeEmpty) {
                        // A function reference to syncNow on viewModel14 serves as the click
                        // callback and is rebuilt when the view model instance changes.
                        syncAction = new FunctionReference(0, viewModel14, SharingViewModel.class, "syncNow", "syncNow()V", 0, (byte) 11);
                        composer10.updateValue(syncAction);
                    }
                    ListItem.item(syncPainter, syncNowRes, null, null, false, text, null, (ActionCallback) (SyncCallback) syncAction, composer10, 0, 92);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Modifier modifier = (Modifier) first;
                ComposableWrapper modifier2 = (ComposableWrapper) second;
                ActionContext composer13 = (ActionContext) p1;
                ((Number) p2).intValue();
                // Same forwarding pattern as case 0, using groupKey(49).
                StringResources.container(modifier, modifier2, composer13, TableInfoReader.groupKey(49));
                return unit;
            }
            case 17: {
                ActionCallback moneyBlock = (ActionCallback) first;
                BufferState amountState = (BufferState) second;
                ActionContext composer9 = (ActionContext) p1;
                ((Number) p2).intValue();
                // Same forwarding pattern, using groupKey(1).
                AmountEntry.bufferedContent(moneyBlock, amountState, composer9, TableInfoReader.groupKey(1));
                return unit;
            }
            case 18: {
                PainterHolder drawable = (PainterHolder) first;
                Drawable drawable2 = (Drawable) second;
                ActionContext composer11 = (ActionContext) p1;
                ((Number) p2).intValue();
                drawable.renderDrawable(drawable2, composer11, TableInfoReader.groupKey(49));
                return unit;
            }
            case 19: {
                ClassifierState state17 = (ClassifierState) first;
                ClassifierScope rootComposable = (ClassifierScope) second;
                RenderScope rs = (RenderScope) p1;
                Context context17 = (Context) p2;
                boolean enabled17 = state17.isEnabled();
                Selection selection = state17.currentText();
                String text17;
                if (selection != null) {
                    text17 = selection.text;
                } else {
                    text17 = null;
                }
                // Offsets are mapped through state17.layout before use; a null selectionOffsets
                // leaves packedRangeObj null, which rules out the cached classification path
                // below.
                PackedRange selectionOffsets = state17.selectionOffsets;
                PackedRange packedRangeObj;
                if (selectionOffsets != null) {
                    long rawRange = selectionOffsets.packed;
                    TextLayout layout = state17.layout;
                    // Map both ends of the packed (start << 32 | end) range through the layout
                    long packedOffset = Offsets.pack(layout.mapOffset((int) (rawRange >> 32)), layout.mapOffset((int) (rawRange & 0xffffffffL)));
                    // For example, a raw start of 5 and end of 9 become pack(mapOffset(5),
                    // mapOffset(9)).
                    packedRangeObj = new PackedRange(packedOffset);
                } else {
                    packedRangeObj = null;
                }
                ClassifierSource spanType = state17.source;
                // This ClassifyAction is invoked exactly once on every path below, either alone or
                // between the first classification item and the remaining ones.
                ClassifyAction classifier18 = new ClassifyAction(state17, rootComposable, context17, (byte) 26);
                ClassifierConfig classifierConfig = ClassifierProvider.DEFAULT;
                // The cached classification is consulted only on API 28 or later, with text, a
                // mapped range and a ClassifierSpan source; TextClassification.getActions needs
                // API 28.
                if (Build.VERSION.SDK_INT >= 28 && text17 != null && packedRangeObj != null && spanType != null && spanType instanceof ClassifierSpan) {
                    ClassifierSpan classifierSpan = (ClassifierSpan) spanType;
                    long packedRange = packedRangeObj.packed;
                    Object entityId = classifierSpan.tag;
                    Mutex mutex = classifierSpan.mutex;
                    ClassificationResult result = null;
                    // tryLock does not wait, so if the mutex is held, result stays null and only
                    // the plain callback runs.
                    if (mutex.tryLock(null)) {
                        ClassificationResult value = (ClassificationResult) classifierSpan.lastResult.getValue();
                        // The cached result is reused only when its range matches the current
                        // packed range and its text equals text17; otherwise it counts as stale.
                        result = value == null || !PackedRange.same(packedRange, value.range) || !StringChecks.areEqual(text17, value.text) ? null : value;
                        mutex.unlock(null);
                    }
                    if (result == null) {
                        classifier18.invoke(rs);
                    } else {
                        ArrayList icons = result.icons;
                        TextClassification result2 = result.classification;
                        // The first RemoteAction is drawn before the callback's items, with
                        // icons[0] and index 0. With no actions, a legacy item with index -1 is
                        // drawn when there is an icon or label and also an intent or click
                        // listener.
                        if (!result2.getActions().isEmpty()) {
                            Drawable drawable0 = (Drawable) icons.get(0);
                            ActionItem firstItem = new ActionItem(entityId, result2, 0, drawable0);
                            rs.drawer.draw(firstItem);
                        } else if ((result2.getIcon() != null || !TextUtils.isEmpty(result2.getLabel()))
                                && (result2.getIntent() != null || result2.getOnClickListener() != null)) {
                            Drawable drawable2 = result2.getIcon();
                            ActionItem legacyItem = new ActionItem(entityId, result2, -1, drawable2);
                            rs.drawer.draw(legacyItem);
                        }
                        classifier18.invoke(rs);
                        List<RemoteAction> actions = result2.getActions();
                        int actionCount = actions.size();
                        // Index 0 was drawn above, so the loop draws actions 1 onward, each with
                        // the icon at the same position; icons must hold at least as many entries
                        // as there are actions.
                        for (int actionIndex = 0; actionIndex < actionCount; actionIndex++) {
                            RemoteAction item = actions.get(actionIndex);
                            if (actionIndex > 0) {
                                Drawable drawable4 = (Drawable) icons.get(actionIndex);
                                ActionItem extraItem = new ActionItem(entityId, result2, actionIndex, drawable4);
                                rs.drawer.draw(extraItem);
                            }
                        }
                    }
                    // packedRangeObj is non-null here because the enclosing condition required it.
                    ClassifyLogger.log(rs, context17, enabled17, text17, packedRangeObj.packed);
                } else {
                    classifier18.invoke(rs);
                    // Logging needs both the text and the range; without either of them, nothing
                    // is logged.
                    if (text17 != null && packedRangeObj != null) {
                        ClassifyLogger.log(rs, context17, enabled17, text17, packedRangeObj.packed);
                    }
                }
                return unit;
            }
            case 20: {
                SelectionContent files = (SelectionContent) first;
                ComposableWrapper content = (ComposableWrapper) second;
                ActionContext composer4 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (composer4.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    SelectionBar.render(files, null, SelectionHandles.defaultHandle, content, composer4, 384);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                TabSelection composableRenderer = (TabSelection) first;
                ComposableWrapper composable2 = (ComposableWrapper) second;
                ActionContext composer2 = (ActionContext) p1;
                ((Number) p2).intValue();
                // Same forwarding pattern, using groupKey(49).
                SelectionHandles.handle(composableRenderer, composable2, composer2, TableInfoReader.groupKey(49));
                return unit;
            }
            case 22: {
                String text15 = (String) first;
                ComposableWrapper composable = (ComposableWrapper) second;
                ActionContext composer6 = (ActionContext) p1;
                // getClass throws NullPointerException when p2 is null; p2's value is not
                // otherwise read.
                p2.getClass();
                TransactionComposables.showSectionWithContent(text15, (rc0) composable, (dm1) composer6, TableInfoReader.groupKey(49));
                return unit;
            }
            case 23: {
                NavHostController navigatorNext = (NavHostController) first;
                PaywallColors accent = (PaywallColors) second;
                ActionContext ctx21 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (ctx21.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    PaywallColors tint = accent;
                    String transferRes = StringResources.get(R.string.transfer, ctx21);
                    // The transfer row is tinted with accent.onSurface, and navigatorNext is
                    // passed straight through as the row's third argument.
                    ListItem.actionRow(transferRes, null, navigatorNext, null, null, tint.onSurface, false, ctx21, 0, 90);
                } else {
                    ctx21.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                NavHostController navigatorNext10 = (NavHostController) first;
                AccountState variables10 = (AccountState) second;
                ActionContext ctx16 = (ActionContext) p1;
                ((Number) p2).intValue();
                AccountScreens.content(navigatorNext10, variables10, ctx16, TableInfoReader.groupKey(1));
                return unit;
            }
            case 25: {
                CurrencyState currencyState15 = (CurrencyState) first;
                CurrencySettings currencySettings = (CurrencySettings) second;
                ActionContext ctx18 = (ActionContext) p1;
                // As in case 22, this only fails when p2 is null.
                p2.getClass();
                CurrencySettingsScreen.render(currencyState15, currencySettings, ctx18, TableInfoReader.groupKey(1));
                return unit;
            }
            case 26: {
                AccountTypeState type = (AccountTypeState) first;
                Callback2 onClick = (Callback2) second;
                ActionContext composer3 = (ActionContext) p1;
                ((Number) p2).intValue();
                CurrencySettingsScreen.accountTypePicker(type, onClick, composer3, TableInfoReader.groupKey(1));
                return unit;
            }
            default: {
                SharingInfo sharingInfo = (SharingInfo) first;
                String fallbackLabel = (String) second;
                ActionContext composer14 = (ActionContext) p1;
                int flags = ((Number) p2).intValue();
                if (composer14.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Shared items show a fixed prefix followed by the share name; otherwise
                    // fallbackLabel is shown unchanged.
                    TextComposable.text(sharingInfo.isShared() ? Strings.concat("\ud83d\udc65 ", sharingInfo.name) : fallbackLabel,
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The arity argument is not stored; only kind, first and second affect behaviour.
     */
    public ComposableLambdaWrapper(byte k, int arity, Object first, Object second) {
        this.kind = k;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields, but takes kind as the last argument.
     */
    public ComposableLambdaWrapper(Object first, Object second, byte k) {
        this.kind = k;
        this.first = first;
        this.second = second;
    }
}
