/*
 * One two-argument callback class that stands in for many bodies, chosen by the kind byte and fed
 * by four captured values. invoke casts the captured slots to the types the selected kind expects
 * and runs that body. Most kinds are composable bodies: arg1 is the composition context and arg2 a
 * changed-flags integer, and each either emits UI itself or forwards the values to another screen
 * function. The default kind treats arg1 as a zip extra-field tag and arg2 as its size, and fills
 * three shared ObjectRef holders from a ZipSource. Constructors either take kind explicitly or fix
 * it and put each parameter in the slot that kind's case reads.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.finance.inn.app.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Implementing Action2 lets one class serve as many different callbacks, with kind as the only
 * thing that tells them apart.
 */
public final class ComposeSwitchLambda implements Action2 {
    // kind selects the body that invoke() runs; first..fourth are the values it captured.
    public final byte kind;
    /**
     * The slots are positional and untyped, so a value must sit in the slot its kind's case reads;
     * a value of the wrong type there makes that case's cast throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the four values in order with kind last; the caller must choose a kind whose case
     * expects exactly these types in first through fourth.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;

        // The code treats ComposerEmpty.INSTANCE as the marker that nothing is remembered yet;
        // each case compares rememberedValue() to it by identity to decide whether to build and
        // store a new lambda.
        ComposeNodeFns composer = ComposerEmpty.INSTANCE;
        // Every composable case returns Unit; only the default case's error paths return null.
        Unit unit = Unit.INSTANCE;

        // The slots are read in reverse: obj4 is first and obj is fourth, and every cast below
        // relies on that mapping.
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;

        switch (kind) {
            // Kind 0 creates or reuses a layout node with BoxLayout's measure policy around
            // modifier, draws content inside it, then renders container with a remembered state
            // action.
            case 0: {
                Modifier modifier = (Modifier) obj4;
                MemberActions state = (MemberActions) obj3;
                ComposableWrapper content = (ComposableWrapper) obj2;
                ContainerSlot container = (ContainerSlot) obj;
                ActionContext composer2 = (ActionContext) arg1;
                int changedFlags = (Integer) arg2;

                // The body runs only when shouldExecute allows it, given bit 0 of changedFlags and
                // whether the low two bits differ from 2; otherwise skipToGroupEnd skips the
                // group. For changedFlags 3 it gets (1, true), for 2 it gets (0, false). Cases 2,
                // 8, 11, 12, 13 and 14 use the same gate.
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Built only when nothing is cached and with no changed() check, so the first
                    // StateUpdateLambda is kept for later runs.
                    Object obj5 = composer2.rememberedValue();
                    if (obj5 == composer) {
                        obj5 = new StateUpdateLambda(state, (byte) 1);
                        composer2.updateRememberedValue(obj5);
                    }

                    // The remembered callback is attached to modifier, and this wrapped result,
                    // not modifier itself, is what gets materialized for the node.
                    Modifier outerBox = ClipModifier.withCallback(modifier, (Callback2) obj5);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Defaults.alignment, true);
                    // Long.hashCode folds the long key into an int by XOR of its upper and lower
                    // 32 bits; for example 0x100000002L gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    Measurer localMap = composer2.currentLocalMap();
                    Modifier materialized = ModifierLayout.materialize(composer2, outerBox);
                    ComposerInternal.companion.getClass();
                    // startReusableNode opens the node that end(true) closes at the end of this
                    // branch; inserting decides whether a new node is made from nodeFactory or the
                    // existing one is reused.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposerConstants.nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    // Properties are set in a fixed order: measure policy, local map and key hash,
                    // then flush, and only after that the modifier.
                    ComposeNodeUpdater.set(ComposeNodeFns.setMeasurePolicy, composer2, measurePolicy);
                    ComposeNodeUpdater.set(ComposeNodeFns.setLocalMap, composer2, localMap);
                    Integer hashCode = compositeKeyHash;
                    ComposeNodeUpdater.set(ComposeNodeFns.setCompositeKeyHash, composer2, hashCode);
                    ComposeNodeUpdater.flush(composer2);
                    ComposeNodeUpdater.set(ComposeNodeFns.setModifier, composer2, materialized);
                    // content is invoked with changed flags 0 before container.render, so it is
                    // emitted first inside the node.
                    content.invoke(composer2, 0);

                    // A second remembered value is read after the first within the same node, this
                    // time a StateActionLambda over the same state; it is likewise built only when
                    // nothing is cached.
                    Object obj7 = composer2.rememberedValue();
                    if (obj7 == composer) {
                        obj7 = new StateActionLambda(state, (byte) 1);
                        composer2.updateRememberedValue(obj7);
                    }

                    // container gets the remembered action, the context and the fixed value 6.
                    container.render((ActionCallback) obj7, composer2, 6);
                    // Closes the node opened by startReusableNode; skipping this would leave the
                    // node open for whatever is emitted next.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
            // Kinds 1, 3 to 7, 9, 10 and 15 to 17 only forward the four captured values to another
            // composable. The cast of arg2 requires an Integer, but its value is not used; a fixed
            // constant goes through Flags.updateChanged instead.
            case 1: {
                String title = (String) obj3;
                NavHostController navigator = (NavHostController) obj2;
                Modifier modifier = (Modifier) obj4;
                Action2 content = (Action2) obj;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                // Arguments reach section as title, navigator, modifier, content, which is not
                // slot order: title comes from second and modifier from first, as the kind 1
                // constructor stores them.
                Material.section(title, navigator, modifier, content, composer2, Flags.updateChanged(3073));
                return unit;
            }
            // Kind 2 shows a button driven by controller and state, coloured by colors, depending
            // on the form state held in purchase.
            case 2: {
                CategoryEditor controller = (CategoryEditor) obj4;
                MemberActions state = (MemberActions) obj3;
                StateHolder purchase = (StateHolder) obj2;
                PaywallColors colors = (PaywallColors) obj;
                ActionContext composer2 = (ActionContext) arg1;
                int changedFlags = (Integer) arg2;

                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The button shows only for a category that exists (a new one shows the type
                    // toggle). The other branch still opens and closes its own group.
                    if (!((CategoryFormState) purchase.getValue()).showTypeToggle) {
                        composer2.startReplaceGroup(1054356424);
                        // The click lambda is rebuilt when controller is a different instance or
                        // state has changed, so it never keeps the old pair; otherwise the cached
                        // one is reused.
                        boolean changed = composer2.changedInstance(controller) | composer2.changed(state);
                        Object onClick = composer2.rememberedValue();
                        if (changed || onClick == composer) {
                            onClick = new SwitchLambda(controller, state, (byte) 13);
                            composer2.updateRememberedValue(onClick);
                        }

                        // The button's content is a remembered composable lambda under a fixed key
                        // that draws with colors; the other arguments are nulls, false and fixed
                        // flag values.
                        UiElements.button((ActionCallback) onClick, null, false, null,
                                null, BudgetSharingUi.rememberComposableLambda(683715115, new ColorsContentLambda(colors, (byte) 0), composer2),
                                composer2, 1572864, 62);
                        // end(false) closes the replace group opened for the button branch.
                        composer2.end(false);
                    } else {
                        // This empty group keeps start and end paired on a new category's path.
                        composer2.startReplaceGroup(1054610128);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
            // Kind 3 forwards text, a click callback, a change callback and config to
            // OptionRow.show.
            case 3: {
                String text = (String) obj4;
                ActionCallback onClick = (ActionCallback) obj3;
                Callback2 onChange = (Callback2) obj2;
                OptionConfig config = (OptionConfig) obj;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                OptionRow.show(text, onClick, onChange, config, composer2, Flags.updateChanged(1));
                return unit;
            }
            // Kind 4 forwards to a single-date picker: config, the starting date, a dismiss
            // callback and a confirm callback.
            case 4: {
                PickerConfig config = (PickerConfig) obj4;
                LocalDate date = (LocalDate) obj3;
                ActionCallback onDismiss = (ActionCallback) obj2;
                Callback2 onConfirm = (Callback2) obj;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                DatePickers.singleDate(config, date, onDismiss, onConfirm, composer2, Flags.updateChanged(1));
                return unit;
            }
            // Kind 5 forwards a from/to date pair with the same dismiss and confirm callbacks to
            // the range picker.
            case 5: {
                LocalDate from = (LocalDate) obj4;
                LocalDate to = (LocalDate) obj3;
                ActionCallback onDismiss = (ActionCallback) obj2;
                Callback2 onConfirm = (Callback2) obj;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                DatePickers.dateRange(from, to, onDismiss, onConfirm, composer2, Flags.updateChanged(1));
                return unit;
            }
            // Kind 6 forwards the navigator, route, screen state and events to ScreenHost.screen.
            case 6: {
                NavHostController navigator = (NavHostController) obj4;
                RouteNavigatorFunction route = (RouteNavigatorFunction) obj3;
                ScreenState screenState = (ScreenState) obj2;
                ScreenEvents events = (ScreenEvents) obj;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                ScreenHost.screen(navigator, route, screenState, events, composer2, Flags.updateChanged(1));
                return unit;
            }
            // Kind 7 reads onAction from second and modifier from first, matching the constructor
            // that fixes kind 7.
            case 7: {
                ActionCallback onAction = (ActionCallback) obj3;
                Modifier modifier = (Modifier) obj4;
                PanelState panelState = (PanelState) obj2;
                PanelListener listener = (PanelListener) obj;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                ScreenHost.panel(onAction, modifier, panelState, listener, composer2, Flags.updateChanged(1));
                return unit;
            }
            // Kind 8 shows an expandable row for item, or an empty replace group when item is null
            // so both paths still open and close a group.
            case 8: {
                MainScreenData item = (MainScreenData) obj4;
                MemberActions expanded = (MemberActions) obj3;
                ItemEditor editor = (ItemEditor) obj2;
                ActionCallback navigator = (ActionCallback) obj;
                ActionContext composer2 = (ActionContext) arg1;
                int changedFlags = (Integer) arg2;
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    if (item != null) {
                        composer2.startReplaceGroup(130606946);
                        // The expanded flag is read from state on each run; the three callbacks
                        // below all capture expanded, plus editor or navigator where used.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        boolean changed = composer2.changed(expanded);
                        Object cachedToggle = composer2.rememberedValue();
                        // The toggle is rebuilt only when expanded has changed or nothing is
                        // cached yet.
                        if (changed || cachedToggle == composer) {
                            cachedToggle = new StateActionLambda(expanded, (byte) 21);
                            composer2.updateRememberedValue(cachedToggle);
                        }

                        ActionCallback onToggle = (ActionCallback) cachedToggle;
                        // The edit callback is rebuilt when expanded changes or editor is a
                        // different instance.
                        boolean changed2 = composer2.changed(expanded) | composer2.changedInstance(editor);
                        Object cachedEdit = composer2.rememberedValue();
                        if (changed2 || cachedEdit == composer) {
                            cachedEdit = new EditLambda(editor, expanded, (byte) 1);
                            composer2.updateRememberedValue(cachedEdit);
                        }

                        Callback2 onEdit = (Callback2) cachedEdit;
                        // The open callback is rebuilt when expanded or navigator has changed.
                        boolean changed3 = composer2.changed(expanded) | composer2.changed(navigator);
                        Object cachedOpen = composer2.rememberedValue();
                        if (changed3 || cachedOpen == composer) {
                            cachedOpen = new ClickLambda(navigator, expanded, (byte) 6);
                            composer2.updateRememberedValue(cachedOpen);
                        }

                        // The row gets item, the current expanded flag and the three remembered
                        // callbacks, with changed flags 0.
                        Material.expandableRow(item, isExpanded, onToggle, onEdit, (ActionCallback) cachedOpen, composer2, 0);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(130976931);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
            // Kind 9 reads style from fourth and content from third, as the kind 9 constructor
            // stores them.
            case 9: {
                LayoutSpec spec = (LayoutSpec) obj4;
                LayoutOffset offset = (LayoutOffset) obj3;
                LayoutStyle style = (LayoutStyle) obj;
                ComposableWrapper content = (ComposableWrapper) obj2;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                LayoutBlocks.render(spec, offset, style, content, composer2, Flags.updateChanged(385));
                return unit;
            }
            // Kind 10 reads items from second, modifier from first, title from fourth and content
            // from third, matching the kind 10 constructor.
            case 10: {
                ArrayList items = (ArrayList) obj3;
                Modifier modifier = (Modifier) obj4;
                String title = (String) obj;
                ComposableWrapper content = (ComposableWrapper) obj2;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                ItemList.render(items, modifier, title, content, composer2, Flags.updateChanged(3121));
                return unit;
            }
            // Kind 11 draws the settings list: an accounts row with its count, a base currency
            // row, an optional shared-budget row and a categories row, with dividers between them.
            case 11: {
                SettingsState summary = (SettingsState) obj4;
                SettingsNavigation navigation = (SettingsNavigation) obj3;
                SettingsViewModel settingsState = (SettingsViewModel) obj2;
                SettingsActions actions = (SettingsActions) obj;
                ActionContext composer2 = (ActionContext) arg1;
                int changedFlags = (Integer) arg2;

                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Each icon is built lazily: while its static field is null it is built from
                    // path commands and stored, and later runs reuse the stored ImageVector.
                    ImageVector creditCardIcon = AccountScreens.creditCardIcon;
                    if (creditCardIcon == null) {
                        // The path commands below use coordinates within 0 to 24; the remaining
                        // builder arguments are fixed values.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CreditCard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColorBrush fill = new SolidColorBrush(Colors.black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        // Each moveTo starts a subpath and each close() ends one; the nodes are
                        // added to the builder with a solid fill.
                        path.moveTo(20.0F, 4.0F);
                        path.lineTo(4.0F, 4.0F);
                        path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                        path.lineTo(2.0F, 18.0F);
                        path.curveToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.curveToRelative(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.lineTo(22.0F, 6.0F);
                        path.curveToRelative(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(20.0F, 18.0F);
                        path.lineTo(4.0F, 18.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        path.moveTo(20.0F, 8.0F);
                        path.lineTo(4.0F, 8.0F);
                        path.lineTo(4.0F, 6.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        creditCardIcon = builder.build();
                        AccountScreens.creditCardIcon = creditCardIcon;
                    }

                    // The account count is turned into text with String.valueOf, and the row opens
                    // navigation.openAccounts when clicked.
                    Material.settingsRow(creditCardIcon, StringResources.stringResource(R.string.accounts, composer2), null,
                            String.valueOf(summary.accountCount), false, null, null, navigation.openAccounts,
                            composer2, 0, 116);
                    Material.rowDivider(0, composer2);
                    // This icon is cached in a static field on a different class from the card
                    // icon; the caches are filled independently.
                    ImageVector attachMoneyIcon = BudgetSharingUi.attachMoneyIcon;
                    if (attachMoneyIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AttachMoney", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColorBrush fill = new SolidColorBrush(Colors.black);
                        // This path starts through PathFactory.startPath instead of a new builder
                        // followed by moveTo.
                        PathBuilder path = PathFactory.startPath(11.8F, 10.9F);
                        path.curveToRelative(-2.27F, -0.59F, -3.0F, -1.2F, -3.0F, -2.15F);
                        path.curveToRelative(0.0F, -1.09F, 1.01F, -1.85F, 2.7F, -1.85F);
                        path.curveToRelative(1.78F, 0.0F, 2.44F, 0.85F, 2.5F, 2.1F);
                        path.horizontalLineToRelative(2.21F);
                        path.curveToRelative(-0.07F, -1.72F, -1.12F, -3.3F, -3.21F, -3.81F);
                        path.verticalLineTo(3.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.verticalLineToRelative(2.16F);
                        path.curveToRelative(-1.94F, 0.42F, -3.5F, 1.68F, -3.5F, 3.61F);
                        path.curveToRelative(0.0F, 2.31F, 1.91F, 3.46F, 4.7F, 4.13F);
                        path.curveToRelative(2.5F, 0.6F, 3.0F, 1.48F, 3.0F, 2.41F);
                        path.curveToRelative(0.0F, 0.69F, -0.49F, 1.79F, -2.7F, 1.79F);
                        path.curveToRelative(-2.06F, 0.0F, -2.87F, -0.92F, -2.98F, -2.1F);
                        path.horizontalLineToRelative(-2.2F);
                        path.curveToRelative(0.12F, 2.19F, 1.76F, 3.42F, 3.68F, 3.83F);
                        path.verticalLineTo(21.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(-2.15F);
                        path.curveToRelative(1.95F, -0.37F, 3.5F, -1.5F, 3.5F, -3.55F);
                        path.curveToRelative(0.0F, -2.84F, -2.43F, -3.81F, -4.7F, -4.4F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        attachMoneyIcon = builder.build();
                        BudgetSharingUi.attachMoneyIcon = attachMoneyIcon;
                    }

                    String baseCurrencyLabel = StringResources.stringResource(R.string.base_currency, composer2);
                    CurrencyInfo baseCurrency = summary.settings.currency;
                    // With no base currency set, currencyCode is null and the row is passed null
                    // as its value.
                    String currencyCode = baseCurrency != null ? baseCurrency.code : null;
                    // The currency click lambda captures settingsState, actions and summary, so a
                    // new instance of any of them rebuilds it.
                    boolean changed = composer2.changedInstance(settingsState) | composer2.changedInstance(actions) | composer2.changedInstance(summary);
                    Object onCurrencyClick = composer2.rememberedValue();
                    if (changed || onCurrencyClick == composer) {
                        onCurrencyClick = new CurrencyLambda(settingsState, actions, summary, (byte) 19);
                        composer2.updateRememberedValue(onCurrencyClick);
                    }

                    Material.settingsRow(attachMoneyIcon, baseCurrencyLabel, null, currencyCode, false, null, null,
                            (ActionCallback) onCurrencyClick, composer2, 0, 116);
                    // sharedBudgetEnabled chooses between two replace groups with different keys,
                    // so the shared-budget row and its divider come and go as one group.
                    if (settingsState.sharedBudgetEnabled) {
                        composer2.startReplaceGroup(1965947870);
                        Material.rowDivider(0, composer2);
                        Material.settingsRow(Background.sharedBudgetIcon(), StringResources.stringResource(R.string.shared_budget, composer2),
                                null, null, false, null, null, navigation.openSharedBudget, composer2, 0, 124);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1966126616);
                        composer2.end(false);
                    }

                    // This divider comes before the categories row on both branches.
                    Material.rowDivider(0, composer2);
                    ImageVector gridViewIcon = UiElements.gridViewIcon;
                    if (gridViewIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColorBrush fill = new SolidColorBrush(Colors.black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(8.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineTo(3.0F);
                        path.horizontalLineTo(3.0F);
                        path.close();
                        path.moveTo(9.0F, 9.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineTo(5.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineTo(9.0F);
                        path.close();
                        path.moveTo(3.0F, 13.0F);
                        path.verticalLineToRelative(8.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-8.0F);
                        path.horizontalLineTo(3.0F);
                        path.close();
                        path.moveTo(9.0F, 19.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineTo(19.0F);
                        path.close();
                        path.moveTo(13.0F, 3.0F);
                        path.verticalLineToRelative(8.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineTo(3.0F);
                        path.horizontalLineTo(13.0F);
                        path.close();
                        path.moveTo(19.0F, 9.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineTo(5.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineTo(9.0F);
                        path.close();
                        path.moveTo(13.0F, 13.0F);
                        path.verticalLineToRelative(8.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-8.0F);
                        path.horizontalLineTo(13.0F);
                        path.close();
                        path.moveTo(19.0F, 19.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineTo(19.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        gridViewIcon = builder.build();
                        UiElements.gridViewIcon = gridViewIcon;
                    }

                    // Categories is the last row, opening navigation.openCategories and showing no
                    // value.
                    Material.settingsRow(gridViewIcon, StringResources.stringResource(R.string.categories, composer2), null, null,
                            false, null, null, navigation.openCategories, composer2, 0, 124);
                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
            // Kind 12 draws an icon button whose click lambda captures all four values.
            case 12: {
                Callback2 onResult = (Callback2) obj4;
                Context context = (Context) obj3;
                String text = (String) obj2;
                ActionCallback onAction = (ActionCallback) obj;
                ActionContext composer2 = (ActionContext) arg1;
                int changedFlags = (Integer) arg2;

                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Any change in onResult, context, text or onAction replaces the cached click
                    // lambda.
                    boolean changed = composer2.changed(onResult) | composer2.changedInstance(context) | composer2.changed(text) | composer2.changed(onAction);
                    Object onClick = composer2.rememberedValue();
                    if (changed || onClick == composer) {
                        ContextActionLambda lambda = new ContextActionLambda(onResult, context, text, onAction, (byte) 4);
                        composer2.updateRememberedValue(lambda);
                        onClick = lambda;
                    }

                    // The icon content is a shared composable singleton rather than a captured
                    // value.
                    PaywallIcons.iconButton((ActionCallback) onClick, null, false, null, null, null, ComposableSingletons.iconContent,
                            composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
            // Kind 13 shows a scaffold titled from the shared-budget string resource, with onBack
            // as its back action.
            case 13: {
                ActionCallback onBack = (ActionCallback) obj4;
                PaywallColors colors = (PaywallColors) obj3;
                StateHolder firstState = (StateHolder) obj2;
                StateHolder secondState = (StateHolder) obj;
                ActionContext composer2 = (ActionContext) arg1;
                int changedFlags = (Integer) arg2;

                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The body is a remembered composable lambda under a fixed key that captures
                    // colors and both state holders.
                    Material.screenScaffold(StringResources.stringResource(R.string.shared_budget, composer2), null, onBack, null,
                            BudgetSharingUi.rememberComposableLambda(65454472, new TransactionTypeContent(colors, firstState, secondState, (byte) 4), composer2),
                            0L, false, composer2, 24576, 106);
                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
            // Kind 14 shows the account section: a profile row, a display-name row, and a link row
            // only when its conditions hold.
            case 14: {
                AccountInfo user = (AccountInfo) obj4;
                MemberActions editState = (MemberActions) obj3;
                SharingViewModel auth = (SharingViewModel) obj2;
                Context context = (Context) obj;
                ActionContext composer2 = (ActionContext) arg1;
                int changedFlags = (Integer) arg2;

                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ImageVector leading = UiElements.profileIcon();
                    String title = user.getEmail();
                    List providers = user.getProviders();
                    String displayName = user.getDisplayName();

                    // The title falls back in steps: email if non-null, else a non-blank display
                    // name, else a second getEmail() call, else "". For example, no email with
                    // display name "abc" gives "abc"; no email with a blank display name gives "".
                    if (title == null) {
                        String fallback;
                        if (displayName != null) {
                            if (!StringUtils.isBlank(displayName)) {
                                title = displayName;
                            } else {
                                title = null;
                            }
                            if (title == null) {
                                fallback = user.getEmail();
                                title = fallback == null ? "" : fallback;
                            }
                        } else {
                            fallback = user.getEmail();
                            title = fallback == null ? "" : fallback;
                        }
                    }

                    // The provider label lambda holds no captured values, so it is built once and
                    // kept with no change check.
                    Object labelLambda = composer2.rememberedValue();
                    if (labelLambda == composer) {
                        labelLambda = new ProviderLabelLambda((byte) 3);
                        composer2.updateRememberedValue(labelLambda);
                    }

                    // The subtitle is providers joined with " · ", each item mapped through the
                    // remembered label lambda; 30 is a fixed argument to joinToString.
                    Material.settingsRow(leading, title, null, null, false,
                            CollectionJoiner.joinToString(providers, " \u00b7 ", null, null, (Callback2) labelLambda, 30), null, null,
                            composer2, 0, 220);
                    Material.rowDivider(0, composer2);
                    ImageVector nameIcon = StringChecks.displayNameIcon();
                    String nameLabel = StringResources.stringResource(R.string.shared_display_name, composer2);

                    // A blank display name counts as not set.
                    if (displayName == null || StringUtils.isBlank(displayName)) {
                        displayName = null;
                    }

                    // The two branches open groups with different keys and share the single
                    // end(false) after them; only the not-set branch reads the placeholder string
                    // inside its group.
                    if (displayName == null) {
                        composer2.startReplaceGroup(-1211089893);
                        displayName = StringResources.stringResource(R.string.shared_display_name_not_set, composer2);
                    } else {
                        composer2.startReplaceGroup(-1211091474);
                    }

                    composer2.end(false);
                    // The edit lambda captures editState and is rebuilt when editState changes.
                    boolean shouldNotify = composer2.changed(editState);
                    Object onEdit = composer2.rememberedValue();
                    if (shouldNotify || onEdit == composer) {
                        onEdit = new ActionLambda(editState, (byte) 6);
                        composer2.updateRememberedValue(onEdit);
                    }

                    Material.settingsRow(nameIcon, nameLabel, null, displayName, false, null, null, (ActionCallback) onEdit, composer2, 0, 116);

                    // The link row appears only when the session's app is non-null, the constant
                    // client id string is not blank, and providers does not already contain
                    // "google.com".
                    if (auth.getSession().authRepository.getFirebase().getApp() != null
                            && !StringUtils.isBlank("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                            && !providers.contains("google.com")) {
                        composer2.startReplaceGroup(1111140571);
                        Material.rowDivider(0, composer2);
                        ImageVector linkIcon = UiElements.linkIcon;
                        if (linkIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColorBrush fill = new SolidColorBrush(Colors.black);
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(17.0F, 7.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                            path.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                            path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                            path.close();
                            path.moveTo(11.0F, 15.0F);
                            path.lineTo(7.0F, 15.0F);
                            path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                            path.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(11.0F, 7.0F);
                            path.lineTo(7.0F, 7.0F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(8.0F, 11.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(8.0F, 13.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            linkIcon = builder.build();
                            UiElements.linkIcon = linkIcon;
                        }

                        String linkLabel = StringResources.stringResource(R.string.shared_link_google, composer2);
                        // The link lambda is rebuilt when auth or context is a different instance.
                        boolean changed = composer2.changedInstance(auth) | composer2.changedInstance(context);
                        Object onLink = composer2.rememberedValue();
                        if (changed || onLink == composer) {
                            onLink = new LinkAccountLambda(auth, context, (byte) 3);
                            composer2.updateRememberedValue(onLink);
                        }

                        Material.settingsRow(linkIcon, linkLabel, null, null, false, null, null, (ActionCallback) onLink, composer2, 0, 124);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1111355835);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
            // Kind 15 forwards to the transactions screen; composer2 is cast to dm1 for this call,
            // so a context of another type throws ClassCastException.
            case 15: {
                NavHostController navigator = (NavHostController) obj4;
                RouteNavigatorFunction route = (RouteNavigatorFunction) obj3;
                OnSaved options = (OnSaved) obj2;
                ViewModelHolder theme = (ViewModelHolder) obj;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                TransactionComposables.showTransactionsScreen(navigator, route, options, theme, (dm1) composer2, Flags.updateChanged(1));
                return unit;
            }
            // Kind 16 forwards onBack, two route functions and a result handler to
            // AccountScreens.show.
            case 16: {
                ActionCallback onBack = (ActionCallback) obj4;
                RouteNavigatorFunction firstRoute = (RouteNavigatorFunction) obj3;
                RouteNavigatorFunction secondRoute = (RouteNavigatorFunction) obj2;
                ResultHandler handler = (ResultHandler) obj;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                AccountScreens.show(onBack, firstRoute, secondRoute, handler, composer2, Flags.updateChanged(1));
                return unit;
            }
            // Kind 17 reads both first and second as NavHostController and forwards them with the
            // sheet state and events.
            case 17: {
                NavHostController onShowSnackbar = (NavHostController) obj4;
                NavHostController onDismiss = (NavHostController) obj3;
                SheetState sheetState = (SheetState) obj2;
                SheetEvents events = (SheetEvents) obj;
                ActionContext composer2 = (ActionContext) arg1;
                ((Integer) arg2).getClass();

                SheetHost.show(onShowSnackbar, onDismiss, sheetState, events, composer2, Flags.updateChanged(1));
                return unit;
            }
            default: {
                // Reads the three timestamps of the NTFS extra field's attribute tag 0x0001.
                ObjectRef modified = (ObjectRef) obj4;
                ZipSource source = (ZipSource) obj3;
                ObjectRef accessed = (ObjectRef) obj2;
                ObjectRef created = (ObjectRef) obj;
                // Here arg1 is the extra-field attribute tag and arg2 its data size in bytes, not
                // a composition context and flags.
                int tag = (Integer) arg1;
                long size = (Long) arg2;

                // Tags other than 1 return Unit without reading any bytes from source.
                if (tag == 1) {
                    // A non-null modified means tag 1 was already seen, so a second one is
                    // rejected.
                    if (modified.element == null) {
                        // Exactly 24 bytes are required, three little-endian longs of 8 bytes
                        // each: 3 × 8 = 24.
                        if (size == 24L) {
                            // The read order is modified, accessed, created, which go into first,
                            // third and fourth respectively.
                            modified.element = source.readLongLe();
                            accessed.element = source.readLongLe();
                            created.element = source.readLongLe();
                            return unit;
                        } else {
                            Unreachable.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                            return null;
                        }
                    } else {
                        Unreachable.fail("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        return null;
                    }
                }

                return unit;
            }
        }
    }

    /**
     * Same slots as the first constructor, with kind given first; the int argument is not stored.
     */
    public ComposeSwitchLambda(byte kind, int unused, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 7 and stores each parameter in the slot case 7 reads: onAction in second,
     * modifier in first, panel state in third, listener in fourth.
     */
    public ComposeSwitchLambda(ActionCallback second, Modifier first, PanelState third, PanelListener fourth, int unused) {
        this.kind = 7;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 1: title in second, navigator in third, modifier in first and content in fourth,
     * matching case 1's casts.
     */
    public ComposeSwitchLambda(String second, NavHostController third, Modifier first, Action2 fourth, int unused) {
        this.kind = 1;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 10: items in second, modifier in first, title in fourth and content in third, as
     * case 10 reads them.
     */
    public ComposeSwitchLambda(ArrayList second, Modifier first, String fourth, ComposableWrapper third, int unused) {
        this.kind = 10;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes kind 9: spec in first, offset in second, style in fourth and content in third, as case
     * 9 reads them.
     */
    public ComposeSwitchLambda(LayoutSpec first, LayoutOffset second, LayoutStyle fourth, ComposableWrapper third, int unused) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

}
