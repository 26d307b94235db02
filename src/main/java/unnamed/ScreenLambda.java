/*
 * Implements one callable type whose invoke(composer, changed) runs one of eleven screen-fragment
 * bodies over five Object slots filled at construction, with the id byte choosing the body. The
 * typed constructors fix the id and put each argument in the slot its branch later casts, so a
 * constructor and its case must agree on slot positions. Each body follows the same composer
 * protocol: run or skip, cache callbacks in slots guarded by the empty marker, open and close
 * groups and nodes in matched pairs, and return Unit. The static budgetSheet shows a sheet built
 * from the kind 6 body and registers a kind 7 instance as its restart block.
 */
package unnamed;

import android.content.Context;

import com.finance.inn.app.R;

import java.util.ArrayList;
import java.util.List;

public final class ScreenLambda implements ScopeFunction {
    // Selects which composable body invoke() runs.
    public final byte id;

    /**
     * captured1 to captured5 hold the values the selected branch casts, and one slot holds
     * different types per id: captured1 is a PaywallColors for kinds 0, 5, 6 and 9, a Modifier for
     * kind 4 and a String for kind 10.
     */
    public final Object captured1;

    public final Object captured2;

    public final Object captured3;

    public final Object captured4;

    public final Object captured5;

    /**
     * Stores the five values in order and takes the id from kind. Callers must pass values in the
     * order that kind's branch casts them, because a value of the wrong type in a slot throws
     * ClassCastException only when that branch runs.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, byte kind) {
        this.id = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = fourth;
        this.captured5 = fifth;
    }

    /**
     * Runs the branch selected by id and returns Unit on every path except an unknown theme
     * ordinal in kind 5, which returns null after Unreachable.fail. changedArg must be an Integer;
     * kinds 2, 3, 7 and 8 never read it and pass a fixed Flags value to their callee instead.
     */
    @Override // unnamed.ScopeFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.id;
        // Shared locals: empty is the marker an unfilled slot holds, nodeFactory creates layout
        // nodes while the composer is inserting, and root is the base modifier that kinds 5 and 6
        // start from.
        ModifierRoot root = ModifierRoot.instance;
        NodeFactory nodeFactory = ComposerConstants.nodeFactory;
        ComposeNodeFns empty = SlotDefaults.empty;
        // defaultFlag is false, so in kinds 1 and 9 the ternary yields the same boolean as the
        // plain (changed & 3) != 2 test used by the other branches.
        boolean defaultFlag = false;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object third = this.captured3;
        Object fifth = this.captured5;
        Object fourth = this.captured4;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (kind) {
            // Kind 0 is the top bar of the transactions screen: while searching holds true it
            // shows a search row, otherwise a title bar with back navigation and action content
            // built from searching.
            case 0: {
                PaywallColors colors = (PaywallColors) first;
                NavHostController navigation = (NavHostController) second;
                StateHolder searching = (MemberActions) third;
                Label label = (Label) fourth;
                StateHolder query = (StateHolder) fifth;
                ActionContext composer = (ActionContext) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // shouldRun gets bit 0 of changed and whether its low two bits differ from 2. For
                // example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When it
                // returns false, skipGroup replaces the whole body.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    if (((Boolean) searching.getValue()).booleanValue()) {
                        // The two branches open groups with different keys, so the composer sees
                        // the search row and the title bar as distinct groups when searching
                        // flips.
                        composer.startGroup(-833938566);
                        // The FocusRequester is created only on the first pass, while the slot
                        // still holds empty. That one instance then goes to both the search field
                        // and the focus effect below, so they refer to the same requester on every
                        // pass.
                        Object slot = composer.nextSlot();
                        if (slot == empty) {
                            slot = new FocusRequester();
                            composer.updateSlot(slot);
                        }
                        FocusRequester focusTarget = (FocusRequester) slot;
                        // Row modifier: fill with colors.barColor in a rectangle shape, combine
                        // with full width, then pad by 16, 8, 4 and 8.
                        Modifier padded = Padding.padding(Padding.combine(Background.fill(ModifierFactory.root, colors.barColor, BackgroundColors.rectangle), Padding.fullWidth), 16.0f, 8.0f, 4.0f, 8.0f);
                        VerticalAlign centerVertical = Alignments.centerVertical;
                        // The row arranges children from the start and centres them vertically.
                        RowLayoutPolicy rowPolicy = RowLayout.measurePolicy(ThemeProvider.startArrangement, centerVertical, composer, 48);
                        int hash = Long.hashCode(composer.compoundKey);
                        Measurer locals = composer.currentLocals();
                        Modifier materialized = ModifierLayout.materialize(composer, padded);
                        ComposerInternal.companion.getClass();
                        // Node emission: startNode, then createNode while inserting or reuseNode
                        // otherwise, then the policy, locals and hash updates, attachNode and the
                        // modifier update. Kinds 4 and 5 use the same order. The children emitted
                        // next belong to this node until endGroup(true) closes it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeUpdater.update(ComposeNodeFns.setPolicy, composer, rowPolicy);
                        ComposeNodeUpdater.update(ComposeNodeFns.setLocals, composer, locals);
                        ComposeNodeUpdater.update(ComposeNodeFns.setHash, composer, Integer.valueOf(hash));
                        ComposeNodeUpdater.attachNode(composer);
                        ComposeNodeUpdater.update(ComposeNodeFns.setModifier, composer, materialized);
                        String str = (String) query.getValue();
                        // The onSearch reference bound to label is rebuilt only on the first pass
                        // or when label is a different instance. Otherwise the cached reference is
                        // reused, so the search field keeps the same callback object.
                        boolean labelChanged = composer.changedInstance(label);
                        Object searchSlot = composer.nextSlot();
                        if (labelChanged || searchSlot == empty) {
                            searchSlot = new ReferenceLambda(1, label, Label.class, "onSearch", "onSearch(Ljava/lang/String;)V", 0, (byte) 20);
                            composer.updateSlot(searchSlot);
                        }
                        FunctionRef onSearch = (FunctionRef) searchSlot;
                        // The search field gets the current query, the cached onSearch callback, a
                        // weight element of 1.0 with its flag set to true, the localized search
                        // hint and focusTarget.
                        String hint = StringResources.string(R.string.search, composer);
                        WeightedNodeElement weightedNodeElement = new WeightedNodeElement(1.0f, true);
                        Material.searchField(str, (ValueCallback) onSearch, weightedNodeElement, null, hint, null, 0, false, false, false, 44.0f, focusTarget, null, null, null, composer, 12582912, 54, 29544);
                        // The non-short-circuit | makes both changed checks run on every pass,
                        // even when the first one already reports a change.
                        boolean closeChanged = composer.changed(searching) | composer.changedInstance(label);
                        Object closeSlot = composer.nextSlot();
                        if (closeChanged || closeSlot == empty) {
                            // The close button's lambda captures label and searching, so it is
                            // rebuilt when either changes.
                            closeSlot = new LabelStateLambda(label, searching, (byte) 1);
                            composer.updateSlot(closeSlot);
                        }
                        IconButtons.iconButton((Callback2) closeSlot, null, false, null, null, ButtonContents.close, composer, 1572864, 62);
                        // Closes the row node; the focus effect that follows sits in the branch
                        // group, outside the row.
                        composer.endGroup(true);
                        // The FocusEffect wrapping focusTarget is cached on the first pass and
                        // handed to runEffect with Unit as the key argument.
                        Object effectSlot = composer.nextSlot();
                        if (effectSlot == empty) {
                            effectSlot = new FocusEffect(focusTarget, null, (byte) 2);
                            composer.updateSlot(effectSlot);
                        }
                        BudgetSharingUi.runEffect((ScopeFunction) effectSlot, composer, unit);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-832983456);
                        String title = StringResources.string(R.string.my_transactions, composer);
                        long barColor = colors.barColor;
                        // The title bar has a localized title, a back action bound to
                        // navigation.popBackStack, and trailing content from a remembered
                        // StateContentLambda over searching. It uses the same barColor as the
                        // search row.
                        Material.titleBar(title, null, (ActionCallback) navigation::popBackStack, null, BudgetSharingUi.rememberLambda(-1198252600, new StateContentLambda(searching, (byte) 13), composer), barColor, false, composer, 24576, 74);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Kind 1 binds controller through a cached ControllerBinding, then hosts renderable
            // with content wrapped in ControllerContent.
            case 1: {
                ScreenController controller = (ScreenController) first;
                ScreenOwner owner = (ScreenOwner) second;
                Renderable renderable = (Renderable) third;
                Object state = fourth;
                dl1 content = (dl1) fifth;
                ActionContext composer = (ActionContext) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    // The binding is rebuilt when controller or owner becomes a different
                    // instance, but not when only state differs. A new state with the same
                    // controller and owner keeps the binding made with the old state.
                    boolean bindingChanged = composer.changedInstance(controller) | composer.changedInstance(owner);
                    Object slot = composer.nextSlot();
                    if (bindingChanged || slot == empty) {
                        slot = new ControllerBinding(state, controller, owner, (byte) 8);
                        composer.updateSlot(slot);
                    }
                    BudgetSharingUi.bindController(controller, (ValueCallback) slot, composer);
                    ThemeProvider.screenHost(controller, renderable, BudgetSharingUi.rememberLambda(-497631156, new ControllerContent(content, controller, (byte) 14), composer), composer, 384);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Kind 2 forwards its five captured values to navigationContent and always passes
            // Flags.of(1) as the changed mask.
            case 2: {
                OnSaved onSaved = (OnSaved) first;
                OnSaved onSaved2 = (OnSaved) second;
                NavHostController navigator2 = (NavHostController) third;
                OnSaved onSaved3 = (OnSaved) fourth;
                NavArgs navArgs = (NavArgs) fifth;
                ActionContext composer = (ActionContext) composerArg;
                Material.navigationContent(onSaved, onSaved2, navigator2, onSaved3, navArgs, composer, Flags.of(1));
                return unit;
            }
            // Kind 3 passes the list, modifier, title, subtitle and wrapper to labeledList with
            // Flags.of(24625).
            case 3: {
                ArrayList arrayList = (ArrayList) first;
                Modifier modifier = (Modifier) second;
                String title = (String) third;
                String subtitle = (String) fourth;
                ComposableWrapper wrapper = (ComposableWrapper) fifth;
                ActionContext composer = (ActionContext) composerArg;
                ThemeProvider.labeledList(arrayList, modifier, title, subtitle, wrapper, composer, Flags.of(24625));
                return unit;
            }
            // Kind 4 is a box that observes the layout of modifier, draws the wrapper content and
            // then shows the profile popup with callback.
            case 4: {
                Modifier modifier = (Modifier) first;
                MemberActions memberActions = (MemberActions) third;
                ComposableWrapper wrapper = (ComposableWrapper) second;
                AnchoredPopup userProfileUpdate = (AnchoredPopup) fourth;
                Callback2 callback = (Callback2) fifth;
                ActionContext composer = (ActionContext) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The layout observer is built from memberActions only when the slot is empty.
                    // It therefore stays bound to the first memberActions seen, even if a later
                    // instance of this lambda captures a different one.
                    Object slot = composer.nextSlot();
                    if (slot == empty) {
                        slot = new StateUpdateLambda(memberActions, (byte) 5);
                        composer.updateSlot(slot);
                    }
                    Modifier observed = ClipModifier.onLayout(modifier, (ValueCallback) slot);
                    // The box aligns children at topStart; its boolean is true here but false for
                    // the box in kind 5.
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, true);
                    int hash = Long.hashCode(composer.compoundKey);
                    Measurer locals = composer.currentLocals();
                    Modifier materialized = ModifierLayout.materialize(composer, observed);
                    ComposerInternal.companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.update(ComposeNodeFns.setPolicy, composer, boxPolicy);
                    ComposeNodeUpdater.update(ComposeNodeFns.setLocals, composer, locals);
                    ComposeNodeUpdater.update(ComposeNodeFns.setHash, composer, Integer.valueOf(hash));
                    ComposeNodeUpdater.attachNode(composer);
                    ComposeNodeUpdater.update(ComposeNodeFns.setModifier, composer, materialized);
                    // Both calls run between node setup and endGroup(true), so the wrapper content
                    // and the popup are children of this box, with the popup emitted after the
                    // content.
                    wrapper.invoke(composer, 0);
                    userProfileUpdate.show(callback, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Kind 5 shows settings rows for language and colour theme. The theme row and its
            // dropdown share one box so the menu is aligned within that container.
            case 5: {
                SettingsActions settingsActions = (SettingsActions) second;
                SettingsState themeSettings = (SettingsState) fourth;
                MemberActions memberActions = (MemberActions) third;
                PaywallColors paywallColors = (PaywallColors) first;
                SettingsViewModel themeFlags = (SettingsViewModel) fifth;
                ActionContext composer = (ActionContext) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    VectorIcon languageIcon = ClipModifier.languageIcon();
                    String languageTitle = StringResources.string(R.string.language, composer);
                    boolean settingsChanged = composer.changedInstance(settingsActions);
                    Object languageSlot = composer.nextSlot();
                    // The language callback is an OnSaved of kind 23 over settingsActions, rebuilt
                    // only when settingsActions becomes a different instance.
                    if (settingsChanged || languageSlot == empty) {
                        languageSlot = new OnSaved(settingsActions, (byte) 23);
                        composer.updateSlot(languageSlot);
                    }
                    Material.settingsItem(languageIcon, languageTitle, null, null, false, null, null, (Callback2) languageSlot, composer, 0, 124);
                    Material.itemDivider(0, composer);
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int hash = Long.hashCode(composer.compoundKey);
                    Measurer locals = composer.currentLocals();
                    // This box takes root unchanged as its modifier, unlike the kind 4 box, which
                    // adds a layout observer.
                    Modifier materialized = ModifierLayout.materialize(composer, root);
                    ComposerInternal.companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.update(ComposeNodeFns.setPolicy, composer, boxPolicy);
                    ComposeNodeUpdater.update(ComposeNodeFns.setLocals, composer, locals);
                    ComposeNodeUpdater.update(ComposeNodeFns.setHash, composer, Integer.valueOf(hash));
                    ComposeNodeUpdater.attachNode(composer);
                    ComposeNodeUpdater.update(ComposeNodeFns.setModifier, composer, materialized);
                    // The Contrast icon is built on first use, stored in the static
                    // ImageVectorFactory.contrast and reused afterwards. It uses a 24 by 24
                    // viewport, a black solid fill and two closed subpaths. Any caller that finds
                    // the field non-null skips the path building.
                    ComposeNodeFns scope = ComposeNodeFns.scope;
                    VectorIcon contrastIcon = ImageVectorFactory.contrast;
                    if (contrastIcon == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.Contrast", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorRes.defaultFillType;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorValues.black);
                        IconPathBuilder pathBuilder = IconPaths.pathFrom(12.0f, 22.0f);
                        pathBuilder.curveBy(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.smoothCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.smoothCurveTo(2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.smoothCurveTo(6.48f, 22.0f, 12.0f, 22.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 4.07f);
                        pathBuilder.curveBy(3.94f, 0.49f, 7.0f, 3.85f, 7.0f, 7.93f);
                        pathBuilder.smoothCurveBy(-3.05f, 7.44f, -7.0f, 7.93f);
                        pathBuilder.verticalTo(4.07f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColorBrush);
                        contrastIcon = iconBuilder.build();
                        ImageVectorFactory.contrast = contrastIcon;
                    }
                    String themeTitle = StringResources.string(R.string.color_theme, composer);
                    // Maps the theme ordinal to a label: 0 light, 1 dark, 2 system theme; any
                    // other ordinal fails and returns null. For example, ordinal 1 selects
                    // R.string.dark, which is resolved and passed as the row's fourth argument.
                    int ordinal = themeSettings.settings.theme.ordinal();
                    int themeLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.fail();
                                return null;
                            }
                            themeLabel = R.string.system_theme;
                        } else {
                            themeLabel = R.string.dark;
                        }
                    } else {
                        themeLabel = R.string.light;
                    }
                    String themeValue = StringResources.string(themeLabel, composer);
                    ComposableWrapper trailing = SettingsContents.trailing;
                    // Opening uses ToggleLambda kind 24 over memberActions, rebuilt when
                    // memberActions changes. The dismiss lambda of kind 25 below follows the same
                    // rule.
                    boolean openChanged = composer.changed(memberActions);
                    Object openSlot = composer.nextSlot();
                    if (openChanged || openSlot == empty) {
                        openSlot = new ToggleLambda(memberActions, (byte) 24);
                        composer.updateSlot(openSlot);
                    }
                    Material.settingsItem(contrastIcon, themeTitle, null, themeValue, false, null, trailing, (Callback2) openSlot, composer, 1572864, 52);
                    // The dropdown is expanded while memberActions holds true; the value is read
                    // on every pass, so this argument always follows the current state.
                    boolean booleanValue = ((Boolean) memberActions.getValue()).booleanValue();
                    long sheetColor = paywallColors.sheetColor;
                    // The dropdown's modifier is aligned to Alignments.corner through the box
                    // scope opened above.
                    Modifier aligned = scope.align(root, Alignments.corner);
                    boolean dismissChanged = composer.changed(memberActions);
                    Object dismissSlot = composer.nextSlot();
                    if (dismissChanged || dismissSlot == empty) {
                        dismissSlot = new ToggleLambda(memberActions, (byte) 25);
                        composer.updateSlot(dismissSlot);
                    }
                    // Menu items come from TransactionTypeContent over themeFlags, memberActions
                    // and themeSettings, wrapped by rememberLambda under its own key.
                    Menus.dropdown(booleanValue, (Callback2) dismissSlot, aligned, 0L, null, null, null, sheetColor, 0.0f, BudgetSharingUi.rememberLambda(330942784, new TransactionTypeContent(themeFlags, memberActions, themeSettings, (byte) 3), composer), composer, 0, 1912);
                    // Closes the box: the theme row and the dropdown are its children, while the
                    // language row and its divider stay outside.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Kind 6 is the body of the budget sheet. It lists each budget with a divider,
            // preceded by a hint row when there are none, then adds the create and enter-code
            // rows.
            case 6: {
                SharedBudgetState budgetsState = (SharedBudgetState) second;
                PaywallColors paywallColors = (PaywallColors) first;
                Callback2 onCreate = (Callback2) third;
                Callback2 onEnterCode = (Callback2) fourth;
                ValueCallback onSelect = (ValueCallback) fifth;
                ActionContext composer = (ActionContext) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // An empty list emits a 15 sp hint text with 16 padding all round and a
                    // divider. Otherwise an empty group with a different key is opened and closed,
                    // so both outcomes emit one group here.
                    if (budgetsState.getBudgets().isEmpty()) {
                        composer.startGroup(-1532549735);
                        String noBudgets = StringResources.string(R.string.shared_no_budgets, composer);
                        long fontSize = TextUnits.sp(15);
                        long hintColor = paywallColors.hintColor;
                        TextComposable.text(noBudgets, Padding.paddingAll(root, 16.0f), hintColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        Material.itemDivider(0, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1532370989);
                        composer.endGroup(false);
                    }
                    // The loop sits in its own group. Each budget gets a BudgetLambda over
                    // onSelect and that budget, rebuilt when onSelect changes or the budget is a
                    // different instance. With three budgets, the loop emits three items and three
                    // dividers.
                    composer.startGroup(1336042852);
                    for (SharedBudget sharedBudgetInfo : (List<SharedBudget>) budgetsState.getBudgets()) {
                        boolean itemChanged = composer.changed(onSelect) | composer.changedInstance(sharedBudgetInfo);
                        Object slot = composer.nextSlot();
                        if (itemChanged || slot == empty) {
                            slot = new BudgetLambda(onSelect, sharedBudgetInfo, (byte) 23);
                            composer.updateSlot(slot);
                        }
                        BudgetSharingUi.budgetItem(sharedBudgetInfo, (Callback2) slot, composer, 0);
                        Material.itemDivider(0, composer);
                    }
                    composer.endGroup(false);
                    // The Add icon is built once from straight segments on a 24 by 24 viewport and
                    // cached in PaywallIcons.add.
                    VectorIcon addIcon = PaywallIcons.add;
                    if (addIcon == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorRes.defaultFillType;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorValues.black);
                        IconPathBuilder pathBuilder = new IconPathBuilder((byte) 1);
                        pathBuilder.moveTo(19.0f, 13.0f);
                        pathBuilder.horizontalBy(-6.0f);
                        pathBuilder.verticalBy(6.0f);
                        pathBuilder.horizontalBy(-2.0f);
                        pathBuilder.verticalBy(-6.0f);
                        pathBuilder.horizontalTo(5.0f);
                        pathBuilder.verticalBy(-2.0f);
                        pathBuilder.horizontalBy(6.0f);
                        pathBuilder.verticalTo(5.0f);
                        pathBuilder.horizontalBy(2.0f);
                        pathBuilder.verticalBy(6.0f);
                        pathBuilder.horizontalBy(6.0f);
                        pathBuilder.verticalBy(2.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColorBrush);
                        addIcon = iconBuilder.build();
                        PaywallIcons.add = addIcon;
                    }
                    Material.settingsItem(addIcon, StringResources.string(R.string.shared_create_budget, composer), null, null, false, null, null, onCreate, composer, 0, 124);
                    Material.itemDivider(0, composer);
                    // The VpnKey icon is cached the same way, but in the static
                    // ComposeNodeUpdater.vpnKeyIcon field.
                    VectorIcon keyIcon = ComposeNodeUpdater.vpnKeyIcon;
                    if (keyIcon == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.VpnKey", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorRes.defaultFillType;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorValues.black);
                        IconPathBuilder pathBuilder = new IconPathBuilder((byte) 1);
                        pathBuilder.moveTo(22.0f, 19.0f);
                        pathBuilder.horizontalBy(-6.0f);
                        pathBuilder.verticalBy(-4.0f);
                        pathBuilder.horizontalBy(-2.68f);
                        pathBuilder.curveBy(-1.14f, 2.42f, -3.6f, 4.0f, -6.32f, 4.0f);
                        pathBuilder.curveBy(-3.86f, 0.0f, -7.0f, -3.14f, -7.0f, -7.0f);
                        pathBuilder.smoothCurveBy(3.14f, -7.0f, 7.0f, -7.0f);
                        pathBuilder.curveBy(2.72f, 0.0f, 5.17f, 1.58f, 6.32f, 4.0f);
                        pathBuilder.lineTo(24.0f, 9.0f);
                        pathBuilder.verticalBy(6.0f);
                        pathBuilder.horizontalBy(-2.0f);
                        pathBuilder.verticalBy(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 17.0f);
                        pathBuilder.horizontalBy(2.0f);
                        pathBuilder.verticalBy(-4.0f);
                        pathBuilder.horizontalBy(2.0f);
                        pathBuilder.verticalBy(-2.0f);
                        pathBuilder.lineTo(11.94f, 11.0f);
                        pathBuilder.lineBy(-0.23f, -0.67f);
                        pathBuilder.curveTo(11.01f, 8.34f, 9.11f, 7.0f, 7.0f, 7.0f);
                        pathBuilder.curveBy(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder.smoothCurveBy(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder.curveBy(2.11f, 0.0f, 4.01f, -1.34f, 4.71f, -3.33f);
                        pathBuilder.lineBy(0.23f, -0.67f);
                        pathBuilder.lineTo(18.0f, 13.0f);
                        pathBuilder.verticalBy(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(7.0f, 15.0f);
                        pathBuilder.curveBy(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                        pathBuilder.smoothCurveBy(1.35f, -3.0f, 3.0f, -3.0f);
                        pathBuilder.smoothCurveBy(3.0f, 1.35f, 3.0f, 3.0f);
                        pathBuilder.smoothCurveBy(-1.35f, 3.0f, -3.0f, 3.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(7.0f, 11.0f);
                        pathBuilder.curveBy(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.smoothCurveBy(0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.smoothCurveBy(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.smoothCurveBy(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColorBrush);
                        keyIcon = iconBuilder.build();
                        ComposeNodeUpdater.vpnKeyIcon = keyIcon;
                    }
                    // The enter-code row is the last one and has no divider after it.
                    Material.settingsItem(keyIcon, StringResources.string(R.string.shared_enter_code, composer), null, null, false, null, null, onEnterCode, composer, 0, 124);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Kind 7 is the restart block stored by budgetSheet: it calls budgetSheet again with
            // the same five captured values and Flags.of(65) as the changed mask.
            case 7: {
                SharedBudgetState budgetsState = (SharedBudgetState) first;
                BudgetDialogState dialogState = (BudgetDialogState) second;
                ValueCallback onSelect = (ValueCallback) third;
                Callback2 onCreate = (Callback2) fourth;
                Callback2 onEnterCode = (Callback2) fifth;
                ActionContext composer = (ActionContext) composerArg;
                budgetSheet(budgetsState, dialogState, onSelect, onCreate, onEnterCode, composer, Flags.of(65));
                return unit;
            }
            // Kind 8 forwards the bundle, screen data, formatter, style map and navigator to
            // showTransactionSections, passing the composer cast to dm1 and Flags.of(3585).
            case 8: {
                TransactionsBundle item = (TransactionsBundle) first;
                MainScreenData locale2 = (MainScreenData) second;
                Formatter formatter = (Formatter) third;
                SnapshotStateMap entryStyle = (SnapshotStateMap) fourth;
                RouteNavigatorFunction navigator2 = (RouteNavigatorFunction) fifth;
                ActionContext composer = (ActionContext) composerArg;
                TransactionComposables.showTransactionSections(item, locale2, formatter, entryStyle, navigator2, (dm1) composer, Flags.of(3585));
                return unit;
            }
            // Kind 9 draws one line of amount text.
            case 9: {
                Formatter formatter = (Formatter) second;
                MainScreenData locale2 = (MainScreenData) third;
                Money money = (Money) fourth;
                String suffix = (String) fifth;
                PaywallColors paywallColors = (PaywallColors) first;
                ActionContext composer = (ActionContext) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    // The result of formatAmount(amount, currency, false) is concatenated with
                    // suffix; for example, a formatted "120.00" and suffix " / month" give "120.00
                    // / month", drawn bold at 22 sp in paywallColors.textColor.
                    String formatted = formatter.money.formatAmount(money.amount, money.currency, false).concat(suffix);
                    long fontSize = TextUnits.sp(22);
                    TextWeight bold = TextWeight.bold;
                    TextComposable.text(formatted, null, paywallColors.textColor, fontSize, bold, 0L, null, new AlignValue(3), 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 240554);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Any id other than 0 to 9 lands here, and the kind 10 constructor fills these slots.
            // It shows an account sign-in row and a check-again row for a web purchase.
            default: {
                String linkedAccount = (String) first;
                WebPurchaseModel model = (WebPurchaseModel) second;
                AccountKind accountKind = (AccountKind) fourth;
                Context context = (Context) fifth;
                StateHolder purchaseState = (MemberActions) third;
                ActionContext composer = (ActionContext) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    VectorIcon accountIcon = IconButtons.accountIcon();
                    // The title depends only on whether linkedAccount is null: one string asks to
                    // sign in, the other offers a different account. The linked label below is
                    // read only in the non-null case.
                    String signInTitle = StringResources.string(linkedAccount == null ? R.string.web_purchase_sign_in_google
                            : R.string.web_purchase_other_google, composer);
                    String linkedLabel;
                    if (linkedAccount != null) {
                        // Both branches open and close a group with distinct keys, so the group
                        // structure is the same whether or not a label is read.
                        composer.startGroup(-2079378562);
                        linkedLabel = StringResources.string(R.string.web_purchase_linked, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-36177621);
                        composer.endGroup(false);
                        linkedLabel = null;
                    }
                    // busy is read from purchaseState's current value on each pass; while it is
                    // true both rows are disabled.
                    boolean signInEnabled = !((WebPurchaseState) purchaseState.getValue()).busy;
                    // The sign-in lambda is keyed on the model and context instances and on
                    // accountKind's ordinal, so a different enum constant rebuilds it while the
                    // same constant does not. All three checks run, since | does not
                    // short-circuit.
                    boolean signInChanged = composer.changedInstance(model) | composer.changedInstance(context) | composer.changedInt(accountKind.ordinal());
                    Object signInSlot = composer.nextSlot();
                    if (signInChanged || signInSlot == empty) {
                        signInSlot = new SignInLambda(model, context, accountKind, (byte) 28);
                        composer.updateSlot(signInSlot);
                    }
                    Material.settingsItem(accountIcon, signInTitle, null, linkedLabel, signInEnabled, null, null, (Callback2) signInSlot, composer, 0, 100);
                    Material.itemDivider(0, composer);
                    // The Refresh icon is built on first use and cached in RefreshIcons.refresh.
                    VectorIcon refreshIcon = RefreshIcons.refresh;
                    if (refreshIcon == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorRes.defaultFillType;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorValues.black);
                        IconPathBuilder pathBuilder = IconPaths.pathFrom(17.65f, 6.35f);
                        pathBuilder.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.curveBy(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        pathBuilder.smoothCurveBy(3.57f, 8.0f, 7.99f, 8.0f);
                        pathBuilder.curveBy(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        pathBuilder.horizontalBy(-2.08f);
                        pathBuilder.curveBy(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        pathBuilder.curveBy(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pathBuilder.smoothCurveBy(2.69f, -6.0f, 6.0f, -6.0f);
                        pathBuilder.curveBy(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        pathBuilder.lineTo(13.0f, 11.0f);
                        pathBuilder.horizontalBy(7.0f);
                        pathBuilder.verticalTo(4.0f);
                        pathBuilder.lineBy(-2.35f, 2.35f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColorBrush);
                        refreshIcon = iconBuilder.build();
                        RefreshIcons.refresh = refreshIcon;
                    }
                    String checkAgainTitle = StringResources.string(R.string.web_purchase_check_again, composer);
                    boolean checkEnabled = !((WebPurchaseState) purchaseState.getValue()).busy;
                    // checkAgain is bound as a method reference to model and rebuilt only when
                    // model becomes a different instance. It is then cast through FunctionRef to
                    // Callback2 for the row.
                    boolean modelChanged = composer.changedInstance(model);
                    Object checkSlot = composer.nextSlot();
                    if (modelChanged || checkSlot == empty) {
                        checkSlot = new MethodReference(0, model, WebPurchaseModel.class, "checkAgain", "checkAgain()V", 0, (byte) 4);
                        composer.updateSlot(checkSlot);
                    }
                    Material.settingsItem(refreshIcon, checkAgainTitle, null, null, checkEnabled, null, null, (Callback2) ((FunctionRef) checkSlot), composer, 0, 108);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 4 constructor: memberActions goes to captured3 and wrapper to captured2, matching the
     * casts in case 4 rather than the parameter order.
     */
    public ScreenLambda(Modifier modifier, MemberActions memberActions, ComposableWrapper wrapper, AnchoredPopup profileUpdate, Callback2 callback) {
        this.id = (byte) 4;
        this.captured1 = modifier;
        this.captured3 = memberActions;
        this.captured2 = wrapper;
        this.captured4 = profileUpdate;
        this.captured5 = callback;
    }

    /**
     * Kind 9 constructor: colors goes to captured1 and formatter to captured2, the positions case
     * 9 casts them from.
     */
    public ScreenLambda(Formatter formatter, MainScreenData locale2, Money money, String suffix, PaywallColors colors) {
        this.id = (byte) 9;
        this.captured2 = formatter;
        this.captured3 = locale2;
        this.captured4 = money;
        this.captured5 = suffix;
        this.captured1 = colors;
    }

    /**
     * Kind 5 slot layout: colors 1, settingsActions 2, memberActions 3, themeSettings 4,
     * themeFlags 5.
     */
    public ScreenLambda(SettingsActions settingsActions, SettingsState themeSettings, MemberActions memberActions, PaywallColors colors, SettingsViewModel themeFlags) {
        this.id = (byte) 5;
        this.captured2 = settingsActions;
        this.captured4 = themeSettings;
        this.captured3 = memberActions;
        this.captured1 = colors;
        this.captured5 = themeFlags;
    }

    /**
     * Kind 6 slot layout: colors 1, budgetsState 2, onCreate 3, onEnterCode 4, onSelect 5;
     * budgetSheet builds this one.
     */
    public ScreenLambda(SharedBudgetState budgetsState, PaywallColors colors, Callback2 onCreate, Callback2 onEnterCode, ValueCallback onSelect) {
        this.id = (byte) 6;
        this.captured2 = budgetsState;
        this.captured1 = colors;
        this.captured3 = onCreate;
        this.captured4 = onEnterCode;
        this.captured5 = onSelect;
    }

    /**
     * Same slot order as the first constructor, without the int parameter.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.id = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = fourth;
        this.captured5 = fifth;
    }

    /**
     * Kind 10, handled by the default branch of invoke: linkedAccount 1, model 2, purchaseState 3,
     * accountKind 4, context 5.
     */
    public ScreenLambda(String linkedAccount, WebPurchaseModel model, AccountKind accountKind, Context context, MemberActions purchaseState) {
        this.id = (byte) 10;
        this.captured1 = linkedAccount;
        this.captured2 = model;
        this.captured4 = accountKind;
        this.captured5 = context;
        this.captured3 = purchaseState;
    }

    /**
     * The shared budget picker sheet: while dialogState is visible, a bottom sheet (dismissed by its
     * onDismiss) with the budgets to pick (onSelect), then the create and enter-code rows (kind 6).
     */
    public static void budgetSheet(SharedBudgetState budgetsState, BudgetDialogState dialogState, ValueCallback onSelect,
            Callback2 onCreate, Callback2 onEnterCode, ActionContext composer, int changed) {
        // The whole body is a restart group; the block set after endRestartGroup reruns exactly
        // this function.
        composer.startRestartGroup(-1110473530);
        // Visible and hidden outcomes use different group keys, and the hidden one is empty, so
        // both paths emit one group.
        if (dialogState.visible) {
            composer.startGroup(-1110473529);
            // The colours read from AppColors.local feed both the sheet colour and the kind 6
            // content.
            PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
            // The kind 6 body is wrapped by rememberLambda under its own key.
            ComposableBlock content = BudgetSharingUi.rememberLambda(-1110473528,
                    new ScreenLambda(budgetsState, colors, onCreate, onEnterCode, onSelect), composer);
            // The adapter drops the scope argument and calls content with the composer and flags
            // that the sheet passes in.
            ComposeContainers.bottomSheet(composer, dialogState.onDismiss, null, colors.sheetColor,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> content.invoke(c, flags));
            composer.endGroup(false);
        } else {
            composer.startGroup(-1110473527);
            composer.endGroup(false);
        }
        // endRestartGroup may return null, in which case no restart block is set. Otherwise the
        // block is a kind 7 instance holding the same five arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(budgetsState, dialogState, onSelect, onCreate, onEnterCode, changed, (byte) 7);
        }
    }
}
