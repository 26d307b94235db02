/*
 * Draws one of four screens into the space given by a padding value: a category form, a currency
 * search list, a settings page and an account form. The kind byte set by the constructor picks the
 * screen. invoke() gets the padding, the composer and a change bitmask, and uses the bitmask to
 * decide whether the body can be skipped. Otherwise it emits nested column, row and box nodes,
 * each opened with startReusableNode and closed by a matching end(true). Callbacks passed to child
 * widgets are kept in the composer's remembered slots and are rebuilt only when the values they
 * capture change.
 */
package unnamed;

import com.finance.inn.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One class serves four screens. The constructor that is used sets kind, and invoke() draws the
 * matching screen from the same six fields.
 */
public final class ScreenLambda3 implements dl1 {
    /**
     * 0 is the category form, 1 the currency list, 2 settings and 3 the account form. Any value
     * other than 0, 1 or 2 takes the account-form branch in invoke().
     */
    public final byte kind;
    /**
     * data, callback, state, stateHolder and extra mean different things per kind. Each branch of
     * invoke() casts them back to the types its constructor stored, so a field's meaning must change in
     * both places together.
     */
    public final Object data;
    public final Object callback;
    public final Object state;
    /**
     * Declared as fg4, but every constructor passes an iu2 here, so iu2 must be assignable to fg4.
     * The account branch reads it through getValue() as a List of BudgetItem, and the currency
     * branch passes it as the search query holder.
     */
    public final fg4 stateHolder;
    /**
     * The only field whose meaning is the same for every kind. All four constructors set it, and
     * each branch reads its colors for text, backgrounds and borders, or hands it on to child
     * lambdas.
     */
    public final PaywallColors palette;
    public final Object extra;

    /**
     * Category form, kind 0. onSaved goes into data, the editor into callback, formState into
     * state, topBarState into stateHolder and the emoji dialog state into extra. These are exactly
     * the casts that case 0 makes, so reordering the assignments breaks that branch at runtime
     * rather than at compile time.
     */
    public ScreenLambda3(NavAction onSaved, CategoryEditor categoryEditor, iu2 formState, iu2 topBarState, PaywallColors paywallColors, iu2 emojiDialogState) {
        this.kind = 0;
        this.data = onSaved;
        this.callback = categoryEditor;
        this.state = formState;
        this.stateHolder = topBarState;
        this.palette = paywallColors;
        this.extra = emojiDialogState;
    }

    /**
     * Currency list, kind 1. The list goes into data, the selection callback into callback, the
     * map into state and the string into extra. Case 1 passes the map and the string unchanged to
     * the list content lambda.
     */
    public ScreenLambda3(iu2 searchQuery, List list, nk1 onSelect, PaywallColors paywallColors, Map map, String str) {
        this.kind = 1;
        this.stateHolder = searchQuery;
        this.data = list;
        this.callback = onSelect;
        this.palette = paywallColors;
        this.state = map;
        this.extra = str;
    }

    /**
     * Account form, kind 3. The editor goes into data, onDone into callback, the budget list
     * holder into stateHolder and currencyNavigation into extra. The default branch casts each of
     * them back with the same pairing.
     */
    public ScreenLambda3(iu2 formState, AccountEditor accountEditor, lk1 onDone, iu2 budgetItems, PaywallColors paywallColors, SettingsActions currencyNavigation) {
        this.kind = 3;
        this.state = formState;
        this.data = accountEditor;
        this.callback = onDone;
        this.stateHolder = budgetItems;
        this.palette = paywallColors;
        this.extra = currencyNavigation;
    }

    /**
     * Settings, kind 2. settingsState may be null; case 2 then emits no nodes but still returns
     * Unit, so the slot stays empty until a non-null state arrives with a new instance.
     */
    public ScreenLambda3(SettingsState settingsState, SupportCallbacks supportCallbacks, SettingsViewModel appSettings, SettingsActions currencyNavigation, iu2 dialogState, PaywallColors paywallColors) {
        this.kind = 2;
        this.data = settingsState;
        this.callback = supportCallbacks;
        this.state = appSettings;
        this.extra = currencyNavigation;
        this.stateHolder = dialogState;
        this.palette = paywallColors;
    }

    /**
     * Every branch returns kotlin Unit, including when it skips. obj must be the padding, obj2 the
     * composer and obj3 a boxed Integer bitmask. Any other type fails with ClassCastException, and
     * a null obj3 fails with NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Every remembered-callback check below compares the slot content with this value. A slot
        // that still holds it has never stored a callback, so the callback is built on the first
        // pass even when none of its keys changed.
        in2 empty = zd0.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Passed to createNode in every branch whenever the composer needs a fresh layout node
        // instead of reusing an existing one.
        as0 nodeFactory = ComposeUiNodeConstructor.g0;
        Object extra = this.extra;
        fg4 stateHolder = this.stateHolder;
        Object callback = this.callback;
        Object data = this.data;
        Object state = this.state;
        xq2 modifier = xq2.a;
        switch (kind) {
            case 0: {
                // Category editor form
                NavAction onSaved = (NavAction) data;
                CategoryEditor categoryEditor = (CategoryEditor) callback;
                fg4 formState = (fg4) state;
                iu2 topBarState = (iu2) stateHolder;
                iu2 emojiDialogState = (iu2) extra;
                h73 padding = (h73) obj;
                dm1 composer = (dm1) obj2;
                int changed = (Integer) obj3;
                // Dereferencing padding throws NullPointerException straight away if it is null,
                // before it is compared or used for layout.
                padding.getClass();
                // When bits 1 and 2 of changed are both clear, the caller has not reported whether
                // padding changed. In that case the result of composer.f(padding) sets 4 or 2. For
                // example, changed 0 becomes 4 when f returns true and 2 when it returns false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // 0x13 masks bits 1, 2 and 16. Only the exact value 18 (bits 2 and 16 set, bit 1
                // clear) passes false as the second argument, which allows the body to be skipped.
                // With changed equal to 4, 4 & 0x13 is 4, which is not 18, so the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ar2 rootModifier = PaddingKt.S(PaddingKt.H(SizeKt.b, padding), PaddingKt.m);
                    VerticalArrangement topArrangement = z66.e;
                    ta0 rootPolicy = ColumnKt.a(topArrangement, xq1.B, composer, 0);
                    int rootHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap rootLocals = composer.l();
                    ar2 rootMaterialized = jm2.y(composer, rootModifier);
                    ComposeUiNodeCompanion.j.getClass();
                    // Opens the root column node. The three end(true) calls in this branch close,
                    // innermost first, the emoji box, the content column and this root. Any node
                    // added here needs its own matching end(true), or later groups nest under the
                    // wrong parent.
                    composer.startReusableNode();
                    // When composer.S is true, a new node is built from nodeFactory; otherwise the
                    // node already in the slot table is reused. The Updater writes that follow run
                    // in both cases.
                    if (composer.S) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ad0 setMeasurePolicy = in2.v;
                    // The measure policy, local map, composite hash and modifier are written in
                    // this order. The content column and emoji box below repeat the same four
                    // writes with their own values.
                    Updater.l(setMeasurePolicy, composer, rootPolicy);
                    ad0 setLocalMap = in2.u;
                    Updater.l(setLocalMap, composer, rootLocals);
                    Integer rootHashValue = rootHash;
                    ad0 setCompositeHash = in2.w;
                    Updater.l(setCompositeHash, composer, rootHashValue);
                    Updater.k(composer);
                    ad0 setModifier = in2.f;
                    Updater.l(setModifier, composer, rootMaterialized);
                    String title;
                    // Picks the title. When the type toggle is shown, the title is the
                    // new_category string; otherwise it is the title stored in the form state. The
                    // same flag decides below whether the type selector appears.
                    if (((CategoryFormState) formState.getValue()).showTypeToggle) {
                        // Each branch opens its own keyed replace group, even the branch that
                        // emits nothing. Flipping showTypeToggle then swaps one whole group for
                        // the other instead of shifting the slots that follow.
                        composer.startReplaceGroup(1319367253);
                        title = tb3.m(R.string.new_category, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1319368795);
                        composer.end(false);
                        title = ((CategoryFormState) formState.getValue()).title;
                    }
                    PaywallColors palette = this.palette;
                    // onSaved doubles as the top bar's navigation action. The trailing content
                    // lambda captures the editor, topBarState, formState and palette, so it reads
                    // the current form values each time it runs.
                    Material.topBar(title, onSaved, null, nd1.f0(-1813911054, new ComposeSwitchLambda(categoryEditor, topBarState, formState, palette, (byte) 2), composer), composer,
                            3072);
                    // A weight of 1.0 with fill set makes this column take whatever height the
                    // root column has left after the top bar and the save button. This keeps the
                    // button pinned at the bottom.
                    ar2 contentModifier = z66.X(new LayoutWeightElement(1.0F, true), z66.V(composer));
                    ta0 contentPolicy = ColumnKt.a(topArrangement, xq1.C, composer, 48);
                    int contentHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap contentLocals = composer.l();
                    ar2 contentMaterialized = jm2.y(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.S) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.l(setMeasurePolicy, composer, contentPolicy);
                    Updater.l(setLocalMap, composer, contentLocals);
                    hi0.q(contentHash, composer, setCompositeHash, composer);
                    Updater.l(setModifier, composer, contentMaterialized);
                    // The type selector is emitted only under the same flag that chose the
                    // new-category title. The else branch keeps an empty keyed group so the slots
                    // after it line up in both cases.
                    if (((CategoryFormState) formState.getValue()).showTypeToggle) {
                        composer.startReplaceGroup(-938186739);
                        TypeOption typeOption = ((CategoryFormState) formState.getValue()).typeOption;
                        // The reflective setType reference is stored in the slot and rebuilt only
                        // when categoryEditor is a different instance. The selector therefore
                        // receives the same callback object across recompositions.
                        boolean typeEditorChanged = composer.changedInstance(categoryEditor);
                        Object setType = composer.rememberedValue();
                        if (typeEditorChanged || setType == empty) {
                            setType = new ReflectiveFunction(1, categoryEditor, CategoryEditor.class, "setType",
                                    "setType(Lcom/quavotro/core/domain/model/CategoryType;)V", 0, (byte) 5);
                            composer.updateRememberedValue(setType);
                        }
                        // The selector gets the current typeOption, the setType callback and the
                        // expense and income label resources. It reports a choice only through the
                        // callback, so the displayed value changes only after the editor updates
                        // formState.
                        SelectorControls.typeSelector(typeOption, (nk1) (j42) setType, R.string.expense, R.string.income, PaddingKt.J(SizeKt.a, 56.0F, 8.0F), composer,
                                24576);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-938007032);
                        composer.end(false);
                    }
                    y73.spacer(composer, SizeKt.c(modifier, 24.0F));
                    String emojiDescription = tb3.m(R.string.cd_choose_emoji, composer);
                    // A square of size 72 clipped to a rounded shape and filled with
                    // palette.backgroundColor. It is the tap target that holds the chosen emoji.
                    ar2 emojiModifier = BackgroundKt.j(ClipKt.T(SizeKt.j(modifier, 72.0F), RoundedCornerShapeKt.a), palette.backgroundColor, s44.d);
                    fu3 role = new fu3(0);
                    boolean dialogStateChanged = composer.f(emojiDialogState);
                    Object onEmojiClick = composer.rememberedValue();
                    // The click handler captures emojiDialogState and is rebuilt only when that
                    // state object changes. Tapping the box therefore goes through whatever the
                    // current dialog state instance is.
                    if (dialogStateChanged || onEmojiClick == empty) {
                        onEmojiClick = new ActionLambda(emojiDialogState, (byte) 3);
                        composer.updateRememberedValue(onEmojiClick);
                    }
                    ar2 clickableModifier = ClickableKt.r(emojiModifier, false, null, role, (lk1) onEmojiClick, 11);
                    // The semantics block is keyed on the resolved description string. A change of
                    // locale that yields a different string rebuilds it, so the accessibility
                    // label follows the language.
                    boolean descriptionChanged = composer.f(emojiDescription);
                    Object semanticsBlock = composer.rememberedValue();
                    if (descriptionChanged || semanticsBlock == empty) {
                        semanticsBlock = new DaoQueryFunction(emojiDescription, (byte) 2);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    ar2 emojiBoxModifier = SemanticsModifierKt.b(clickableModifier, false, (nk1) semanticsBlock);
                    sm2 boxPolicy = BoxKt.c(xq1.f, false);
                    int boxHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap boxLocals = composer.l();
                    ar2 boxMaterialized = jm2.y(composer, emojiBoxModifier);
                    composer.startReusableNode();
                    if (composer.S) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.l(setMeasurePolicy, composer, boxPolicy);
                    Updater.l(setLocalMap, composer, boxLocals);
                    hi0.q(boxHash, composer, setCompositeHash, composer);
                    Updater.l(setModifier, composer, boxMaterialized);
                    // Shows the form state's description text inside the box. It is read from
                    // formState on each pass rather than captured, so it reflects edits without
                    // rebuilding the box.
                    TextKt.b(((CategoryFormState) formState.getValue()).description, null, 0L, s83.x(34), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262126);
                    // Closes the emoji box node that was opened after the semantics modifier was
                    // built.
                    composer.end(true);
                    y73.spacer(composer, SizeKt.c(modifier, 28.0F));
                    String name = ((CategoryFormState) formState.getValue()).name;
                    boolean nameEditorChanged = composer.changedInstance(categoryEditor);
                    Object setName = composer.rememberedValue();
                    // Built the same way as setType: the setName reference is rebuilt only when
                    // categoryEditor changes. The text field shows formState.name and sends each
                    // edit back through it.
                    if (nameEditorChanged || setName == empty) {
                        setName = new ReflectiveFunction(1, categoryEditor, CategoryEditor.class, "setName", "setName(Ljava/lang/String;)V", 0, (byte) 6);
                        composer.updateRememberedValue(setName);
                    }
                    j42 setNameFunction = (j42) setName;
                    String nameLabel = tb3.m(R.string.name, composer);
                    String namePlaceholder = tb3.m(R.string.enter_name, composer);
                    ar2 nameModifier = PaddingKt.K(modifier, 16.0F, 0.0F, 2);
                    Material.textField(name, (nk1) setNameFunction, nameModifier, nameLabel, namePlaceholder, null, 0, false, false, false, 0.0F, null, null, null, null, composer,
                            384, 0, 32736);
                    y73.spacer(composer, SizeKt.c(modifier, 28.0F));
                    String colorLabel = tb3.m(R.string.color, composer);
                    long colorLabelSize = s83.x(13);
                    di1 fontWeight = di1.d;
                    long textColor = palette.textColor;
                    TextKt.b(colorLabel, PaddingKt.K(SizeKt.a, 28.0F, 0.0F, 2), textColor, colorLabelSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597488, 0, 262056);
                    y73.spacer(composer, SizeKt.c(modifier, 12.0F));
                    // The current colorHex is read from formState, and changes go back through a
                    // remembered setColor reference keyed on the editor instance, as with setName.
                    String colorHex = ((CategoryFormState) formState.getValue()).colorHex;
                    boolean colorEditorChanged = composer.changedInstance(categoryEditor);
                    Object setColor = composer.rememberedValue();
                    if (colorEditorChanged || setColor == empty) {
                        setColor = new ReflectiveFunction(1, categoryEditor, CategoryEditor.class, "setColor", "setColor(Ljava/lang/String;)V", 0, (byte) 7);
                        composer.updateRememberedValue(setColor);
                    }
                    SelectorControls.colorSelector(colorHex, (nk1) (j42) setColor, composer, 0);
                    y73.spacer(composer, SizeKt.c(modifier, 20.0F));
                    // Closes the weighted content column, so the save button below is placed in
                    // the root column under it, not inside the weighted area.
                    composer.end(true);
                    String saveLabel = tb3.m(R.string.save, composer);
                    // canSave and isBusy are read just before the button is emitted. The button's
                    // enabled state and busy state therefore always reflect the latest form state
                    // of this pass.
                    boolean canSave = ((CategoryFormState) formState.getValue()).canSave();
                    boolean busy = ((CategoryFormState) formState.getValue()).isBusy;
                    ar2 saveModifier = PaddingKt.S(PaddingKt.M(PaddingKt.K(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), PaddingKt.n);
                    // Uses | rather than || so both change checks run on every pass, keeping their
                    // slot reads in the same order. The onSave lambda is rebuilt when either the
                    // editor or onSaved changes.
                    boolean saveChanged = composer.changedInstance(categoryEditor) | composer.f(onSaved);
                    Object onSave = composer.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        onSave = new SwitchLambda(categoryEditor, onSaved, (byte) 11);
                        composer.updateRememberedValue(onSave);
                    }
                    Material.button(saveLabel, (lk1) onSave, saveModifier, canSave, 50.0F, busy, composer, 24576, 0);
                    // Closes the root column opened at the start of this branch.
                    composer.end(true);
                } else {
                    // Nothing relevant changed and skipping was allowed, so the previous output of
                    // this group is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Currency search list
                iu2 searchQuery = (iu2) stateHolder;
                List currencies = (List) data;
                nk1 onSelect = (nk1) callback;
                Map map = (Map) state;
                String selected = (String) extra;
                h73 padding = (h73) obj;
                dm1 composer = (dm1) obj2;
                int changed = (Integer) obj3;
                // Same padding null check, bitmask update and skip rule as the category branch.
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    FillElement fillMaxSize = SizeKt.b;
                    ar2 rootModifier = PaddingKt.S(PaddingKt.H(fillMaxSize, padding), PaddingKt.m);
                    ta0 rootPolicy = ColumnKt.a(z66.e, xq1.B, composer, 0);
                    int rootHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap rootLocals = composer.l();
                    ar2 rootMaterialized = jm2.y(composer, rootModifier);
                    ComposeUiNodeCompanion.j.getClass();
                    composer.startReusableNode();
                    if (composer.S) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.l(in2.v, composer, rootPolicy);
                    Updater.l(in2.u, composer, rootLocals);
                    Integer rootHashValue = rootHash;
                    Updater.l(in2.w, composer, rootHashValue);
                    Updater.k(composer);
                    Updater.l(in2.f, composer, rootMaterialized);
                    // The query is read from searchQuery on each pass. The change handler is built
                    // from searchQuery and kept until a different holder instance arrives, so
                    // edits flow back into the same holder the field reads.
                    String query = (String) searchQuery.getValue();
                    String searchHint = tb3.m(R.string.search_currency, composer);
                    KeyboardActions fieldOptions = KeyboardActions.b;
                    ar2 searchModifier = PaddingKt.J(modifier, 16.0F, 8.0F);
                    boolean queryChanged = composer.f(searchQuery);
                    Object onQueryChange = composer.rememberedValue();
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = new SearchLambda(searchQuery, (byte) 2);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    PaywallColors palette = this.palette;
                    Material.textField(query, (nk1) onQueryChange, searchModifier, null, searchHint, null, 0, false, false, false, 44.0F, null,
                            nd1.f0(161654468, new PaletteLambda(palette, (byte) 3), composer), null, fieldOptions, composer, 12583296, 24966,
                            11112);
                    ar2 listModifier = PaddingKt.S(fillMaxSize, PaddingKt.n);
                    // The list content lambda is keyed on five values: currencies, onSelect,
                    // palette, the map and the selected string. A change to any one of them, such
                    // as a new selected string, produces a fresh ListLambda; when all five are
                    // unchanged, the stored instance is reused.
                    boolean listChanged = composer.changedInstance(currencies) | composer.f(onSelect) | composer.f(palette) | composer.changedInstance(map) | composer.f(selected);
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new ListLambda(currencies, onSelect, palette, selected, map, (byte) 4);
                        composer.updateRememberedValue(listContent);
                    }
                    z66.g(listModifier, null, null, null, null, null, false, null, (nk1) listContent, composer, 0, 510);
                    // Only the root column is opened in this branch, so a single end(true) closes
                    // it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Settings screen
                SettingsState settingsState = (SettingsState) data;
                SupportCallbacks supportCallbacks = (SupportCallbacks) callback;
                SettingsViewModel appSettings = (SettingsViewModel) state;
                SettingsActions currencyNavigation = (SettingsActions) extra;
                MemberActions dialogState = (MemberActions) stateHolder;
                h73 padding = (h73) obj;
                dm1 composer = (dm1) obj2;
                int changed = (Integer) obj3;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // With a null settingsState no node is opened, so there is no matching end
                    // call. The method simply returns Unit.
                    if (settingsState != null) {
                        ar2 rootModifier = PaddingKt.S(PaddingKt.K(z66.X(PaddingKt.H(SizeKt.b, padding), z66.V(composer)), 16.0F, 0.0F, 2), PaddingKt.n);
                        ta0 rootPolicy = ColumnKt.a(z66.e, xq1.B, composer, 0);
                        int rootHash = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap rootLocals = composer.l();
                        ar2 rootMaterialized = jm2.y(composer, rootModifier);
                        ComposeUiNodeCompanion.j.getClass();
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ad0 setMeasurePolicy = in2.v;
                        Updater.l(setMeasurePolicy, composer, rootPolicy);
                        ad0 setLocalMap = in2.u;
                        Updater.l(setLocalMap, composer, rootLocals);
                        Integer rootHashValue = rootHash;
                        ad0 setCompositeHash = in2.w;
                        Updater.l(setCompositeHash, composer, rootHashValue);
                        Updater.k(composer);
                        ad0 setModifier = in2.f;
                        Updater.l(setModifier, composer, rootMaterialized);
                        // Four titled sections follow in a fixed order: purchases, accounts, app
                        // and support. A 16 gap comes before the first and a 28 gap before each of
                        // the others. Each section's content lambda captures only the objects it
                        // needs.
                        y73.spacer(composer, SizeKt.c(modifier, 16.0F));
                        Material.section(tb3.m(R.string.purchases, composer), null, nd1.f0(184279699, new ComposableLambdaWrapper(settingsState, supportCallbacks, (byte) 8), composer),
                                composer, 384);
                        y73.spacer(composer, SizeKt.c(modifier, 28.0F));
                        Material.section(tb3.m(R.string.settings_section_accounts, composer), null,
                                nd1.f0(-1538660022, new ComposeSwitchLambda(settingsState, supportCallbacks, appSettings, currencyNavigation, (byte) 11), composer), composer, 384);
                        y73.spacer(composer, SizeKt.c(modifier, 28.0F));
                        Material.section(tb3.m(R.string.settings_section_app, composer), null,
                                nd1.f0(14427339, new ScreenLambda(currencyNavigation, settingsState, dialogState, this.palette, appSettings), composer), composer, 384);
                        y73.spacer(composer, SizeKt.c(modifier, 28.0F));
                        Material.section(tb3.m(R.string.support_us, composer), null, nd1.f0(1567514700, new SupportLambda(supportCallbacks, (byte) 0), composer),
                                composer, 384);
                        // The version label is the resolved app_version string followed by a
                        // literal suffix. A locale change alters the label part, while the suffix
                        // is fixed in code.
                        String versionText = tb3.m(R.string.app_version, composer) + ": 1.1.0";
                        long versionSize = s83.x(13);
                        long mutedColor = PaywallColors.mutedTextColor;
                        FillElement fillMaxWidth = SizeKt.a;
                        TextKt.b(versionText, PaddingKt.M(fillMaxWidth, 0.0F, 16.0F, 0.0F, 0.0F, 13), mutedColor, versionSize, null, 0L, null, new bp4(3), 0L, 0,
                                false, 0, 0, null, composer, 24624, 0, 261096);
                        // A row for the policy links, with 16 padding below. It holds the privacy
                        // link, a middle-dot separator padded 8 on each side, and the usage-policy
                        // link, in that order.
                        ar2 linksModifier = PaddingKt.M(fillMaxWidth, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        iv3 linksPolicy = RowKt.a(z66.f, xq1.y, composer, 6);
                        int linksHash = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap linksLocals = composer.l();
                        ar2 linksMaterialized = jm2.y(composer, linksModifier);
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.l(setMeasurePolicy, composer, linksPolicy);
                        Updater.l(setLocalMap, composer, linksLocals);
                        hi0.q(linksHash, composer, setCompositeHash, composer);
                        Updater.l(setModifier, composer, linksMaterialized);
                        // The privacy and usage-policy actions come straight from supportCallbacks
                        // fields cast to lk1. They are not remembered here, so each pass passes
                        // whatever those fields currently hold.
                        PolicyLinks.policyLink(tb3.m(R.string.privacy_policy, composer), (lk1) supportCallbacks.privacyPolicy, composer, 0);
                        long separatorSize = s83.x(13);
                        TextKt.b("\u00b7", PaddingKt.K(modifier, 0.0F, 8.0F, 1), mutedColor, separatorSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 24630, 0, 262120);
                        PolicyLinks.policyLink(tb3.m(R.string.usage_policy, composer), (lk1) supportCallbacks.usagePolicy, composer, 0);
                        // The first end closes the links row and the second closes the root
                        // column. Both are needed because two nodes were opened in this branch.
                        composer.end(true);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Account editor form
                ad0 setModifier = in2.f;
                ad0 setCompositeHash = in2.w;
                ad0 setLocalMap = in2.u;
                ad0 setMeasurePolicy = in2.v;
                fg4 formState = (fg4) state;
                AccountEditor accountEditor = (AccountEditor) data;
                lk1 onDone = (lk1) callback;
                SettingsActions currencyNavigation = (SettingsActions) extra;
                h73 padding = (h73) obj;
                dm1 composer = (dm1) obj2;
                int changed = (Integer) obj3;
                HorizontalAlignment startAlignment = xq1.B;
                VerticalArrangement topArrangement = z66.e;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // When showDetails is false, no node is opened and nothing is drawn. This
                    // differs from skipping, because the branch still ran and returned Unit.
                    if (((AccountFormState) formState.getValue()).showDetails) {
                        ar2 rootModifier = PaddingKt.S(PaddingKt.H(SizeKt.b, padding), PaddingKt.m);
                        ta0 rootPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        int rootHash = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap rootLocals = composer.l();
                        ar2 rootMaterialized = jm2.y(composer, rootModifier);
                        ComposeUiNodeCompanion.j.getClass();
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.l(setMeasurePolicy, composer, rootPolicy);
                        Updater.l(setLocalMap, composer, rootLocals);
                        hi0.q(rootHash, composer, setCompositeHash, composer);
                        Updater.l(setModifier, composer, rootMaterialized);
                        // A weight of 1.0 with fill gives the content column the height left after
                        // the submit button, with 16 padding above it.
                        ar2 contentModifier = PaddingKt.M(z66.X(new LayoutWeightElement(1.0F, true), z66.V(composer)), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        ta0 contentPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        int contentHash = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap contentLocals = composer.l();
                        ar2 contentMaterialized = jm2.y(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.l(setMeasurePolicy, composer, contentPolicy);
                        Updater.l(setLocalMap, composer, contentLocals);
                        hi0.q(contentHash, composer, setCompositeHash, composer);
                        Updater.l(setModifier, composer, contentMaterialized);
                        AccountTypeOption accountType = ((AccountFormState) formState.getValue()).accountType;
                        boolean typeEditorChanged = composer.changedInstance(accountEditor);
                        Object setType = composer.rememberedValue();
                        // setType is kept in the slot and rebuilt only when accountEditor is a
                        // different instance. The picker shows the accountType read from
                        // formState.
                        if (typeEditorChanged || setType == empty) {
                            setType = new ReflectiveFunction(1, accountEditor, AccountEditor.class, "setType",
                                    "setType(Lcom/quavotro/core/domain/model/WalletType;)V", 0, (byte) 21);
                            composer.updateRememberedValue(setType);
                        }
                        AccountTypePicker.typePicker(accountType, (nk1) (j42) setType, composer, 0);
                        // The labeled blocks pick one of two groups. Leaving noBudgetPicker falls
                        // through to the empty group, while break budgetSection skips it after the
                        // picker has been drawn. The picker is shown only when budgets is null and
                        // the holder's list is non-null, non-empty and contains a valid item.
                        budgetSection: {
                            noBudgetPicker: {
                                // The budget picker is shown only for a new account with at least one valid budget
                                if (((AccountFormState) formState.getValue()).budgets == null) {
                                    // The budget list comes from stateHolder, not from formState.
                                    // It is read once to test for validity and read again below to
                                    // hand to the picker.
                                    List budgetItems = (List) stateHolder.getValue();
                                    if (budgetItems != null && !budgetItems.isEmpty()) {
                                        Iterator iterator = budgetItems.iterator();
                                        // Stops at the first valid item. For [invalid, valid], the
                                        // loop passes the first item, exits on the second and
                                        // draws the picker. For [invalid], hasNext becomes false,
                                        // the loop breaks out of noBudgetPicker and only the empty
                                        // group is emitted.
                                        do {
                                            if (!iterator.hasNext()) {
                                                break noBudgetPicker;
                                            }
                                        } while (!((BudgetItem) iterator.next()).isValid());
                                        // The picker receives the whole list, including invalid
                                        // items, along with the current budgetName. Selections go
                                        // back through setBudget, which is keyed on the editor
                                        // instance.
                                        composer.startReplaceGroup(-1240099853);
                                        y73.spacer(composer, SizeKt.c(modifier, 16.0F));
                                        List pickerItems = (List) stateHolder.getValue();
                                        String budgetName = ((AccountFormState) formState.getValue()).budgetName;
                                        boolean budgetEditorChanged = composer.changedInstance(accountEditor);
                                        Object setBudget = composer.rememberedValue();
                                        if (budgetEditorChanged || setBudget == empty) {
                                            setBudget = new ReflectiveFunction(1, accountEditor, AccountEditor.class, "setBudget",
                                                    "setBudget(Ljava/lang/String;)V", 0, (byte) 22);
                                            composer.updateRememberedValue(setBudget);
                                        }
                                        AccountTypePicker.budgetPicker(pickerItems, budgetName, (nk1) (j42) setBudget, composer, 0);
                                        composer.end(false);
                                        break budgetSection;
                                    }
                                }
                            }
                            // The empty keyed group keeps the slot layout stable when the picker
                            // condition flips between passes.
                            composer.startReplaceGroup(-1239953781);
                            composer.end(false);
                        }
                        y73.spacer(composer, SizeKt.c(modifier, 24.0F));
                        String accountName = ((AccountFormState) formState.getValue()).accountName;
                        boolean nameEditorChanged = composer.changedInstance(accountEditor);
                        Object setName = composer.rememberedValue();
                        if (nameEditorChanged || setName == empty) {
                            setName = new ReflectiveFunction(1, accountEditor, AccountEditor.class, "setName", "setName(Ljava/lang/String;)V", 0, (byte) 23);
                            composer.updateRememberedValue(setName);
                        }
                        j42 setNameFunction = (j42) setName;
                        String titleLabel = tb3.m(R.string.title, composer);
                        String namePlaceholder = tb3.m(R.string.enter, composer);
                        // Unlike the category form, this name field also gets a hint string, the
                        // enter_real_account_name resource, in addition to its label and
                        // placeholder.
                        String nameHint = tb3.m(R.string.enter_real_account_name, composer);
                        ar2 nameModifier = PaddingKt.K(modifier, 16.0F, 0.0F, 2);
                        Material.textField(accountName, (nk1) setNameFunction, nameModifier, titleLabel, namePlaceholder, nameHint, 0, false, false, false, 0.0F, null, null, null, null, composer,
                                384, 0, 32704);
                        y73.spacer(composer, SizeKt.c(modifier, 24.0F));
                        ar2 balanceRowModifier = PaddingKt.K(modifier, 16.0F, 0.0F, 2);
                        VerticalAlignment centerVertically = xq1.y;
                        HorizontalArrangement rowArrangement = z66.c;
                        // A row that lays out the balance field, the sign column and the currency
                        // box side by side, with its children centered vertically.
                        iv3 balanceRowPolicy = RowKt.a(rowArrangement, centerVertically, composer, 48);
                        int balanceRowHash = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap balanceRowLocals = composer.l();
                        ar2 balanceRowMaterialized = jm2.y(composer, balanceRowModifier);
                        ComposeUiNodeCompanion.j.getClass();
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.l(setMeasurePolicy, composer, balanceRowPolicy);
                        Updater.l(setLocalMap, composer, balanceRowLocals);
                        hi0.q(balanceRowHash, composer, setCompositeHash, composer);
                        Updater.l(setModifier, composer, balanceRowMaterialized);
                        String balanceText = ((AccountFormState) formState.getValue()).balanceText;
                        String balanceLabel = tb3.m(R.string.balance, composer);
                        String balanceHint = tb3.m(R.string.enter_opening_balance, composer);
                        long balanceSize = s83.x(15);
                        boolean negative = ((AccountFormState) formState.getValue()).isNegative;
                        PaywallColors palette = this.palette;
                        // A negative balance is drawn in palette.onPrimaryColor and any other
                        // balance in palette.textColor. isNegative is read from formState, so
                        // flipping the sign recolors the text on the next pass.
                        long balanceColor = negative ? palette.onPrimaryColor : palette.textColor;
                        us4 balanceStyle = new us4(balanceColor, balanceSize, null, 0L, 0, 0L, 16777212);
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        // The balance handler captures both accountEditor and formState and is
                        // rebuilt when either changes, so it always acts on the state instance
                        // that is currently shown.
                        boolean balanceChanged = composer.changedInstance(accountEditor) | composer.f(formState);
                        Object onBalanceChange = composer.rememberedValue();
                        if (balanceChanged || onBalanceChange == empty) {
                            onBalanceChange = new AmountChangeLambda(accountEditor, formState, (byte) 10);
                            composer.updateRememberedValue(onBalanceChange);
                        }
                        // The field takes weight 1, so it fills the row width left over after the
                        // sign column and currency box. The literal "10 000" is its placeholder,
                        // and the trailing content lambda also reads palette and formState.
                        Material.textField(balanceText, (nk1) onBalanceChange, weight, balanceLabel, "10 000", balanceHint, 9, false, false, false, 0.0F, null,
                                nd1.f0(1779851465, new AmountLambda(palette, formState, (byte) 7), composer), balanceStyle, null, composer, 1597440, 384,
                                20352);
                        y73.spacer(composer, SizeKt.n(8.0F));
                        // A plain column that wraps the sign toggle. The 26 spacer at its top
                        // lowers the toggle relative to the top of the balance field.
                        ta0 signColumnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        int signColumnHash = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap signColumnLocals = composer.l();
                        ar2 signColumnMaterialized = jm2.y(composer, modifier);
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.l(setMeasurePolicy, composer, signColumnPolicy);
                        Updater.l(setLocalMap, composer, signColumnLocals);
                        hi0.q(signColumnHash, composer, setCompositeHash, composer);
                        Updater.l(setModifier, composer, signColumnMaterialized);
                        y73.spacer(composer, SizeKt.c(modifier, 26.0F));
                        iv3 signRowPolicy = RowKt.a(rowArrangement, xq1.z, composer, 48);
                        int signRowHash = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap signRowLocals = composer.l();
                        ar2 signRowMaterialized = jm2.y(composer, modifier);
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.l(setMeasurePolicy, composer, signRowPolicy);
                        Updater.l(setLocalMap, composer, signRowLocals);
                        hi0.q(signRowHash, composer, setCompositeHash, composer);
                        Updater.l(setModifier, composer, signRowMaterialized);
                        boolean negativeSign = ((AccountFormState) formState.getValue()).isNegative;
                        boolean signEditorChanged = composer.changedInstance(accountEditor);
                        Object toggleSign = composer.rememberedValue();
                        // toggleSign is a zero-argument reflective action, so it is cast to lk1
                        // rather than nk1 like the setters. It is rebuilt only when the editor
                        // changes.
                        if (signEditorChanged || toggleSign == empty) {
                            toggleSign = new ReflectiveAction(0, accountEditor, AccountEditor.class, "toggleSign", "toggleSign()V", 0, (byte) 1);
                            composer.updateRememberedValue(toggleSign);
                        }
                        SelectorControls.signToggle(0, (lk1) (j42) toggleSign, composer, null, negativeSign);
                        y73.spacer(composer, SizeKt.n(8.0F));
                        // Height 52, clipped to a radius-14 rounded shape and filled with
                        // palette.backgroundColor, with a 1-wide border in palette.borderColor
                        // using the same shape. Clip and border use separate shape instances of
                        // the same radius.
                        ar2 currencyModifier = BorderKt.r(BackgroundKt.j(ClipKt.T(SizeKt.c(modifier, 52.0F), RoundedCornerShapeKt.a(14.0F)), palette.backgroundColor, s44.d), 1.0F, palette.borderColor,
                                RoundedCornerShapeKt.a(14.0F));
                        // The currency click handler captures the editor, the navigation actions
                        // and formState, and is rebuilt when any of the three changes.
                        boolean currencyChanged = composer.changedInstance(accountEditor) | composer.changedInstance(currencyNavigation) | composer.f(formState);
                        Object onCurrencyClick = composer.rememberedValue();
                        if (currencyChanged || onCurrencyClick == empty) {
                            onCurrencyClick = new WalletLambda(accountEditor, currencyNavigation, formState, (byte) 24);
                            composer.updateRememberedValue(onCurrencyClick);
                        }
                        // The 12 horizontal padding is applied after clickable, so it sits inside
                        // the tap area. Taps on the padding still trigger the handler.
                        ar2 currencyBoxModifier = PaddingKt.K(ClickableKt.r(currencyModifier, false, null, null, (lk1) onCurrencyClick, 15), 12.0F, 0.0F, 2);
                        sm2 boxPolicy = BoxKt.c(xq1.f, false);
                        int boxHash = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap boxLocals = composer.l();
                        ar2 boxMaterialized = jm2.y(composer, currencyBoxModifier);
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.l(setMeasurePolicy, composer, boxPolicy);
                        Updater.l(setLocalMap, composer, boxLocals);
                        hi0.q(boxHash, composer, setCompositeHash, composer);
                        Updater.l(setModifier, composer, boxMaterialized);
                        // Joins the currency's code and symbol. For example, code EUR with symbol
                        // € gives "EUR (€)". Both are read from formState each pass.
                        String currencyText = ((AccountFormState) formState.getValue()).currency.code + " (" + ((AccountFormState) formState.getValue()).currency.symbol + ")";
                        long currencySize = s83.x(16);
                        TextKt.b(currencyText, null, palette.textColor, currencySize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        // These five ends close, innermost first, the currency box, the sign row,
                        // the sign column, the balance row and the content column. After them, the
                        // submit button lands in the root column.
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                        // A null budgets value selects the add label; any non-null value, even an
                        // empty list, selects save. This is the same null test that gates the
                        // budget picker above.
                        String submitLabel = tb3.m(((AccountFormState) formState.getValue()).budgets == null ? R.string.add : R.string.save, composer);
                        boolean canSave = ((AccountFormState) formState.getValue()).canSave();
                        boolean saving = ((AccountFormState) formState.getValue()).isSaving;
                        ar2 submitModifier = PaddingKt.S(PaddingKt.M(PaddingKt.K(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), PaddingKt.n);
                        // The submit handler is rebuilt when the editor or onDone changes. It
                        // captures both, so saving reports completion through the current onDone.
                        boolean submitChanged = composer.changedInstance(accountEditor) | composer.f(onDone);
                        Object onSubmit = composer.rememberedValue();
                        if (submitChanged || onSubmit == empty) {
                            onSubmit = new SaveLambda(accountEditor, onDone, (byte) 1);
                            composer.updateRememberedValue(onSubmit);
                        }
                        Material.button(submitLabel, (lk1) onSubmit, submitModifier, canSave, 0.0F, saving, composer, 0, 16);
                        // Closes the root column. It is the last of the six nodes this branch
                        // opens.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
