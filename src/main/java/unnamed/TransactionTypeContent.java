/*
 * Composable content lambda whose caseId picks one of six screen fragments, each built from the
 * three captured objects plus the scope, composer and changed-flags arguments passed to invoke.
 * Every case first asks composer.shouldExecute whether to emit or skip to the group end. Callbacks
 * are built through the remember pattern: one is rebuilt only when an input reports a change or
 * nothing is remembered yet. Cases 0 and 1 lay out a four-column lazy grid, case 2 a conditional
 * edit button, case 3 theme switches, case 4 a busy indicator and spacer, and the default case a
 * row of selection chips.
 */
package unnamed;

import kotlin.Unit;

import com.finance.inn.app.R;

import java.util.Iterator;
import java.util.List;

public final class TransactionTypeContent implements ThreeArgFunction {
    public final byte caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public TransactionTypeContent(Object first, Object second, Object third, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object ctxArg, Object changedArg) {
        byte caseId0 = this.caseId;
        switch (caseId0) {
            case 0: {
                TransactionDraft transaction = (TransactionDraft) this.first;
                TypeSelection typeSelection = (TypeSelection) this.second;
                RouteNavigatorFunction navigator = (RouteNavigatorFunction) this.third;
                Scope scope = (Scope) scopeArg;
                ActionContext composer = (ActionContext) ctxArg;
                int changed = (Integer) changedArg;
                // The scope must be non-null; getClass throws NullPointerException on null.
                scope.getClass();
                // When bits 6 carry no information about the scope, the composer is asked: 4 marks
                // the scope as changed, 2 as unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(scope) ? 4 : 2;
                }
                // The second argument is false only when bits 0x13 equal 18, meaning bit 16 and
                // the scope-unchanged bit 2 are set with bit 1 clear; e.g. changed 22 gives false,
                // changed 20 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Modifier scopedModifier = Padding.scoped(ModifierFactory.fillMax, scope);
                    ResolvedPainter measurePolicy = PainterResolver.resolve(ThemeProvider.localColors, Defaults.iconSize, composer, 0);
                    int keyHash = Long.hashCode(composer.contextKey);
                    Measurer localMap = composer.measurer();
                    Modifier materialized = ModifierLayout.resolveModifier(composer, scopedModifier);
                    NodeFactory.instance.getClass();
                    // A layout node is created on first insertion and reused on recomposition; the
                    // painter, measurer, key hash and modifier are then pushed into it, and
                    // endReplaceableGroup(true) below closes this group.
                    composer.startGroup();
                    if (composer.inserting) {
                        composer.createNode(ComposerConstants.NODE_KEY);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeFns.setPainter, composer, measurePolicy);
                    ComposeNodeUpdater.set(ComposeNodeFns.setMeasurer, composer, localMap);
                    Integer hashKey = keyHash;
                    ComposeNodeUpdater.set(ComposeNodeFns.setHashCode, composer, hashKey);
                    ComposeNodeUpdater.end(composer);
                    ComposeNodeUpdater.set(ComposeNodeFns.setModifier, composer, materialized);
                    // A missing transaction or type falls back to EXPENSE, so the selector always
                    // receives a value.
                    CategoryType type = transaction == null ? null : transaction.type;
                    if (type == null) {
                        type = CategoryType.EXPENSE;
                    }
                    boolean selectionChanged = composer.changed(typeSelection);
                    Object setTypeRef = composer.rememberedValue();
                    // The setType reference is rebuilt only when typeSelection changed or nothing
                    // is remembered, so the selector gets the same callback object between
                    // recompositions.
                    if (selectionChanged || setTypeRef == Composer.EMPTY) {
                        setTypeRef = new FunctionReference(1, typeSelection, TypeSelection.class, "setType", "setType(Lcom/quavotro/core/domain/model/CategoryType;)V", 0, (byte) 3);
                        composer.updateRememberedValue(setTypeRef);
                    }
                    TypeSelectorWidget.show(type, (Callback) (TypeChangeCallback) setTypeRef, R.string.expenses, R.string.incomes, Padding.symmetric(ModifierFactory.fillWidth, 56.0f, 10.0f), composer, 24576);
                    // Grid of 4 columns with 16 padding on each side; the 12 border is passed
                    // before the 8 one in lazyGrid's argument order.
                    ButtonSpec columns = new ButtonSpec(4);
                    PaddingValues contentPadding = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                    CornerBorder smallSpacing = new CornerBorder(8.0f, true, new ErrorLog((byte) 0));
                    CornerBorder largeSpacing = new CornerBorder(12.0f, true, new ErrorLog((byte) 0));
                    boolean transactionChanged = composer.changed(transaction);
                    boolean navigatorChanged = composer.changedInstance(navigator);
                    Object content = composer.rememberedValue();
                    // The grid content is rebuilt when the transaction or navigator changed,
                    // otherwise the remembered TypeCallback is reused.
                    if ((transactionChanged | navigatorChanged) || content == Composer.EMPTY) {
                        content = new TypeCallback(transaction, navigator, (byte) 13);
                        composer.updateRememberedValue(content);
                    }
                    // Passes 1772544 with 48 ORed in, where case 1 passes 1772544 alone.
                    Widgets.lazyGrid(columns, ModifierFactory.fillMax, null, contentPadding, largeSpacing, smallSpacing, null, false, null, (Callback) content, composer, 1772544 | 48, 916);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EntryRouteState routeState = (EntryRouteState) this.first;
                StateHolder state = (StateHolder) this.second;
                RouteNavigatorFunction navigator = (RouteNavigatorFunction) this.third;
                Scope scope = (Scope) scopeArg;
                ActionContext composer = (ActionContext) ctxArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Same scope-change check as case 0: 4 if the scope changed, 2 if not, done only
                // when bits 6 are both clear.
                if ((changed & 6) == 0) {
                    changed = (composer.changedInstance(scope) ? 4 : 2) | changed;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    ButtonSpec columns = new ButtonSpec(4);
                    PaddingValues contentPadding = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                    CornerBorder smallSpacing = new CornerBorder(8.0f, true, new ErrorLog((byte) 0));
                    CornerBorder largeSpacing = new CornerBorder(12.0f, true, new ErrorLog((byte) 0));
                    // Unlike case 0, the grid fills the scoped modifier, and there is no type
                    // selector or node setup.
                    Modifier scopedModifier = Padding.scoped(ModifierFactory.fillMax, scope);
                    boolean stateChanged = composer.changedInstance(state);
                    boolean navigatorChanged = composer.changedInstance(navigator);
                    boolean routeStateChanged = composer.changed(routeState);
                    Object content = composer.rememberedValue();
                    // Content is rebuilt if any of state, navigator or routeState changed, or on
                    // first composition.
                    if ((stateChanged | navigatorChanged | routeStateChanged) || content == Composer.EMPTY) {
                        content = new EntryRouteAction(state, routeState, navigator, (byte) 10);
                        composer.updateRememberedValue(content);
                    }
                    Widgets.lazyGrid(columns, scopedModifier, null, contentPadding, largeSpacing, smallSpacing, null, false, null, (Callback) content, composer, 1772544, 916);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MemberActions memberActions = (MemberActions) this.first;
                StateHolder entryState = (MemberActions) this.second;
                PaywallColors colors = (PaywallColors) this.third;
                RowScope rowScope = (RowScope) scopeArg;
                ActionContext composer = (ActionContext) ctxArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                // No scope check here: the skip test uses mask 17 and is false only when changed &
                // 17 equals 16.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Both branches open and close a replaceable group with a distinct key, so the
                    // composer can tell the edit layout from the empty one when isEdit flips.
                    if (((EntryState) entryState.getValue()).isEdit) {
                        composer.startReplaceableGroup(-1912749649);
                        boolean actionsChanged = composer.changedInstance(memberActions);
                        Object onClick = composer.rememberedValue();
                        // The ClearLambda is cached per memberActions instance and rebuilt when
                        // that instance changes.
                        if (actionsChanged || onClick == Composer.EMPTY) {
                            onClick = new ClearLambda(memberActions, (byte) 10);
                            composer.updateRememberedValue(onClick);
                        }
                        Widgets.button((ActionCallback) onClick, null, false, null, null, ComposableLambdas.composableLambda(-56905088, new SectionContent(colors, (byte) 1), composer), composer, 1572864, 62);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1912522853);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SettingsViewModel settings = (SettingsViewModel) this.first;
                MemberActions memberActions = (MemberActions) this.second;
                SettingsState localeSettings = (SettingsState) this.third;
                ColumnReceiver column = (ColumnReceiver) scopeArg;
                ActionContext composer = (ActionContext) ctxArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // One switch is emitted per mode in the fixed order LIGHT, DARK, SYSTEM.
                    for (ThemeMode mode : (List<ThemeMode>) ListUtils.asList(new ThemeMode[]{ThemeMode.LIGHT, ThemeMode.DARK, ThemeMode.SYSTEM})) {
                        ComposableWrapper label = ComposableLambdas.composableLambda(-626854267, new ThemeLambda(mode, (byte) 1), composer);
                        boolean actionsChanged = composer.changedInstance(memberActions);
                        boolean settingsChanged = composer.changed(settings);
                        // The click callback is remembered per mode; keying on the ordinal
                        // rebuilds it when a different mode reaches this slot, as well as when
                        // settings or memberActions change.
                        boolean modeChanged = composer.changedInt(mode.ordinal());
                        Object onClick = composer.rememberedValue();
                        if ((actionsChanged | settingsChanged | modeChanged) || onClick == Composer.EMPTY) {
                            onClick = new ThemeCallback(settings, mode, memberActions, (byte) 20);
                            composer.updateRememberedValue(onClick);
                        }
                        SwitchControl.show(label, (ActionCallback) onClick, null, null, ComposableLambdas.composableLambda(1854263945, new ComposableLambdaWrapper(mode, localeSettings, (byte) 9), composer), false, null, null, composer, 24582, 492);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PaywallColors colors = (PaywallColors) this.first;
                StateHolder loadingState = (StateHolder) this.second;
                StateHolder profileState = (StateHolder) this.third;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                ActionContext composer = (ActionContext) ctxArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The indicator shows while either the loading state or the profile state
                    // reports busy; otherwise an empty group with another key keeps the group
                    // structure consistent.
                    if (((AuthState) loadingState.getValue()).busy || ((ShareInfo) profileState.getValue()).busy) {
                        composer.startReplaceableGroup(39074213);
                        Divider.draw(Padding.only(ModifierFactory.size(Dp.a, 20.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11), colors.outline, 2.0f, 0L, 0, 0.0f, composer, 390);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(39186650);
                        composer.endReplaceableGroup(false);
                    }
                    // The 12-high spacer follows in both branches.
                    Spacer.add(composer, ModifierFactory.height(12.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PaywallColors colors = (PaywallColors) this.first;
                SelectionCallback selectionCallback = (SelectionCallback) this.second;
                StateHolder selectionState = (StateHolder) this.third;
                RowScope rowScope = (RowScope) scopeArg;
                ActionContext composer = (ActionContext) ctxArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                // Scope-change bits are computed for the row scope, and changed & 0xe later
                // forwards them to each option.
                if ((changed & 6) == 0) {
                    changed = (composer.changedInstance(rowScope) ? 4 : 2) | changed;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    OptionList options = SelectionOption.ALL;
                    Iterator iterator = options.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // An index below 0 means the counter wrapped past Integer.MAX_VALUE;
                        // ListUtils.throwIndexOverflow is called and throw null ends this path.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        SelectionOption option = (SelectionOption) next;
                        // An option is selected when the form's selected value is that same
                        // option, and every chip is disabled while the form is disabled.
                        boolean selected = ((SupportFormState) selectionState.getValue()).selected == option;
                        float width = ChipDefaults.width;
                        // The shape depends on the chip's position and the total count, e.g. index
                        // 0 of 3 versus index 2 of 3.
                        ChipWidth shape = ChipDefaults.shape(index, options.count(), composer);
                        boolean enabled = !((SupportFormState) selectionState.getValue()).disabled;
                        long accent = colors.accent;
                        ChipColors chipColors = ChipDefaults.colors(accent, colors.onAccent, 0L, colors.muted, accent, 0L, composer, 4068);
                        boolean callbackChanged = composer.changed(selectionCallback);
                        boolean optionChanged = composer.changedInt(option.ordinal());
                        Object onClick = composer.rememberedValue();
                        // The click callback is rebuilt when selectionCallback or the option
                        // ordinal at this position changed, or on first composition.
                        if (callbackChanged | optionChanged || onClick == Composer.EMPTY) {
                            onClick = new ClickLambda(selectionCallback, option, (byte) 27);
                            composer.updateRememberedValue(onClick);
                        }
                        Spacer.option(rowScope, selected, (ActionCallback) onClick, shape, null, enabled, chipColors, null, null, ComposableLambdas.defaultContent, ComposableLambdas.composableLambda(-1171851443, new ThemeLambda(option, (byte) 5), composer), composer, changed & 0xe, 456);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
