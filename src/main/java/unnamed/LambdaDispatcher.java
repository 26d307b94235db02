/*
 * Packs many small two-argument callbacks into one class: each instance holds a byte id and three
 * captured objects, and invoke casts those captures to the types of the chosen case before running
 * it. Most cases take a UiComposer as the first argument and an Integer of flags as the second.
 * They either hand everything to a rendering function, or first ask the composer whether to
 * render, skip the group otherwise, and remember built callbacks across calls. Cases 11 and 13
 * take a Float, case 19 takes a list with an EntryData and returns the filtered list, and every
 * other case returns Unit.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

import com.finance.inn.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// The id selects which of the captured lambda bodies runs.
public final class LambdaDispatcher implements Action2 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 21 runs the default branch.
     */
    public final byte id;
    /**
     * Every branch reads all three captures and casts them to its own types, so the constructor
     * used must store each object in the slot that branch expects.
     */
    public final Object arg2;
    public final Object arg3;
    public final Object arg1;

    /**
     * Fixed to id 5, storing the model, handler and category in the slots that branch 5 reads them
     * from.
     */
    public LambdaDispatcher(ScreenModel model, RouteNavigatorFunction handler, TypeChoice category, int i) {
        this.id = 5;
        this.arg1 = model;
        this.arg3 = handler;
        this.arg2 = category;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Compared with the value the composer has remembered; a match makes a branch build and
        // store a new callback.
        UiConstants empty = Sentinels.empty;
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                TypeChoice category = (TypeChoice) arg2;
                RouteNavigatorFunction handler = (RouteNavigatorFunction) arg3;
                MemberActions sheet = (MemberActions) arg1;
                UiComposer composer = (UiComposer) first;
                int intValue = (Integer) second;
                // Bit 0 of the flags and whether the low two bits equal 2 decide rendering: flags
                // 3 pass (1, true), flags 2 pass (0, false). When the composer declines, the group
                // is skipped and Unit is returned.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    String title = TextResources.string(R.string.plus_new_category, composer);
                    // The single | evaluates all three change checks every time, in this order,
                    // instead of stopping at the first true one.
                    boolean changed = composer.changed(category) | composer.changedInstance(handler) | composer.changed(sheet);
                    Object remembered = composer.getRemembered();
                    // The callback is rebuilt when any capture changed or nothing matching is
                    // stored, and reused otherwise. textButton therefore keeps receiving the same
                    // instance across calls whose captures are unchanged.
                    if (changed || remembered == empty) {
                        remembered = new Callback3(category, handler, sheet, (byte) 5);
                        composer.setRemembered(remembered);
                    }
                    // The label comes from the plus_new_category string, and the modifier fills
                    // the full width and then pads by 16.
                    CommonWidgets.textButton(title, (Action0) remembered,
                            Modifiers.padding(Modifiers.fill(EmptyModifier.instance, Modifiers.fullWidth), 16.0F),
                            0L, false, composer, 0, 24);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
            case 1: {
                Action0 onDismiss = (Action0) arg2;
                DialogOptions options = (DialogOptions) arg3;
                ComposableBlock content = (ComposableBlock) arg1;
                UiComposer composer = (UiComposer) first;
                // Branches like this one pass the composer straight through with adjusted flags
                // and render nothing themselves.
                Dialogs.show(onDismiss, options, content, composer, FlagUtils.updateFlags(385));
                return done;
            }
            case 2: {
                UiModifier modifier = (UiModifier) arg2;
                MemberActions state = (MemberActions) arg3;
                ComposableBlock content = (ComposableBlock) arg1;
                UiComposer composer = (UiComposer) first;
                int intValue = (Integer) second;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer.getRemembered();
                    // Only the empty check applies here, so the callback built the first time is
                    // reused on later calls.
                    if (remembered == empty) {
                        remembered = new StateUpdateLambda(state, (byte) 0);
                        composer.setRemembered(remembered);
                    }
                    // The remembered callback is attached to the captured modifier before it is
                    // materialized for the node.
                    UiModifier withCallback = ClipModifier.withCallback(modifier, (Action1) remembered);
                    LayoutPolicy policy = Layouts.boxPolicy(Alignments.start, true);
                    int hashCode = Long.hashCode(composer.compoundKey);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierFactory.materialize(composer, withCallback);
                    // The node is started, then created on insertion or reused otherwise. Only
                    // after that do the setters below apply policy, locals, key hash and modifier,
                    // and the content runs last.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(UiConstants.measurePolicySetter, composer, policy);
                    NodeUpdater.set(UiConstants.localsSetter, composer, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(UiConstants.keyHashSetter, composer, keyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(UiConstants.modifierSetter, composer, materialized);
                    ContentRunner.runContent(0, content, composer, true);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
            case 3: {
                Action1 onChange = (Action1) arg2;
                UiModifier modifier = (UiModifier) arg3;
                Action1 onConfirm = (Action1) arg1;
                UiComposer composer = (UiComposer) first;
                InputRows.render(onChange, modifier, onConfirm, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 4: {
                ActionController controller = (ActionController) arg2;
                Context context = (Context) arg3;
                ActionTarget target = (ActionTarget) arg1;
                UiComposer composer = (UiComposer) first;
                int intValue = (Integer) second;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Same remember pattern as branch 0, keyed on controller, context and target;
                    // the built Callback3 becomes the icon button's click action.
                    boolean changed = composer.changed(controller) | composer.changed(context) | composer.changed(target);
                    Object remembered = composer.getRemembered();
                    if (changed || remembered == empty) {
                        remembered = new Callback3(controller, context, target, (byte) 0);
                        composer.setRemembered(remembered);
                    }
                    IconButtons.iconButton((Action0) remembered, null, false, null, null, null,
                            IconContents.primaryIcon, composer, 805306368, 510);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
            case 5: {
                ScreenModel model = (ScreenModel) arg1;
                RouteNavigatorFunction handler = (RouteNavigatorFunction) arg3;
                TypeChoice category = (TypeChoice) arg2;
                UiComposer composer = (UiComposer) first;
                Screens.renderCategory(model, handler, category, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 6: {
                AppColors colors = (AppColors) arg2;
                ThemeShapes shapes = (ThemeShapes) arg3;
                ComposableBlock content = (ComposableBlock) arg1;
                UiComposer composer = (UiComposer) first;
                Themes.apply(colors, shapes, content, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 7: {
                UiModifier modifier = (UiModifier) arg2;
                SurfaceShape shape = (SurfaceShape) arg3;
                ComposableBlock content = (ComposableBlock) arg1;
                UiComposer composer = (UiComposer) first;
                Surfaces.surface(modifier, shape, content, composer, FlagUtils.updateFlags(385));
                return done;
            }
            case 8: {
                ScreenModel left = (ScreenModel) arg2;
                ScreenModel right = (ScreenModel) arg3;
                PairOptions options = (PairOptions) arg1;
                UiComposer composer = (UiComposer) first;
                Screens.renderPair(left, right, options, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 9: {
                String title = (String) arg2;
                String message = (String) arg3;
                Action0 onClose = (Action0) arg1;
                UiComposer composer = (UiComposer) first;
                Screens.renderMessage(title, message, onClose, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 10: {
                ScreenState state = (ScreenState) arg2;
                NavState navState = (NavState) arg3;
                ScreenModel model = (ScreenModel) arg1;
                UiComposer composer = (UiComposer) first;
                int intValue = (Integer) second;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Both slot lambdas go through ComposeHelpers.lambda, each with its own fixed
                    // key. The first wraps a NavCallback on state and navState, the second a
                    // ModelCallback on the model.
                    CommonWidgets.topBar(TextResources.string(R.string.main, composer), null, null,
                            ComposeHelpers.lambda(-1525200202, new NavCallback(state, navState, (byte) 25), composer),
                            ComposeHelpers.lambda(1842747053, new ModelCallback(model, (byte) 8), composer), 0L, false, composer, 27648, 102);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) arg2;
                OffsetTarget target = (OffsetTarget) arg3;
                OffsetState state = (OffsetState) arg1;
                float floatValue = (Float) first;
                // Here the first argument is a Float, handed with the target and state to a new
                // OffsetTask launched in the captured scope.
                ImageVectorFactory.launch(scope, null, new OffsetTask(floatValue, target, state, null), 3);
                return done;
            }
            case 12: {
                PageModel page = (PageModel) arg2;
                Action0 onClick = (Action0) arg3;
                PageOptions options = (PageOptions) arg1;
                UiComposer composer = (UiComposer) first;
                PageViews.render(page, onClick, options, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 13: {
                // Scrolls by the part of the new offset that has not been consumed yet.
                ScrollProgress progress = (ScrollProgress) arg2;
                ScrollController controller = (ScrollController) arg3;
                ScrollOwner owner = (ScrollOwner) arg1;
                float floatValue = (Float) first;
                // Example: with 10 already consumed and a value of 25, the remaining 15 is
                // reversed if needed, converted to an offset and dispatched. The reversed amount
                // the target reports back is then added to consumed.
                long offset = controller.toOffset(controller.reverseIfNeeded(floatValue - progress.consumed));
                ScrollController target = owner.controller;
                // The dispatch goes through the owner's controller and its dispatchScope, while
                // conversion and reversal use the captured controller.
                float consumed = controller.reverseIfNeeded(controller.toFloat(target.dispatchScroll(target.dispatchScope, offset, 1)));
                progress.consumed += consumed;
                return done;
            }
            case 14: {
                ComposableBlock topBar = (ComposableBlock) arg2;
                ComposableBlock content = (ComposableBlock) arg3;
                ScaffoldOptions options = (ScaffoldOptions) arg1;
                UiComposer composer = (UiComposer) first;
                Scaffolds.render(topBar, content, options, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 15: {
                PageModel page = (PageModel) arg2;
                ListState listState = (ListState) arg3;
                ListOptions options = (ListOptions) arg1;
                UiComposer composer = (UiComposer) first;
                ListViews.render(page, listState, options, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 16: {
                Action1 onClick = (Action1) arg2;
                Context context = (Context) arg3;
                String text = (String) arg1;
                UiComposer composer = (UiComposer) first;
                int intValue = (Integer) second;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // The callback and text are compared with changedInstance, the context with
                    // changed.
                    boolean changed = composer.changedInstance(onClick) | composer.changed(context) | composer.changedInstance(text);
                    Object remembered = composer.getRemembered();
                    if (changed || remembered == empty) {
                        remembered = new Callback3(onClick, context, text, (byte) 21);
                        composer.setRemembered(remembered);
                    }
                    IconButtons.iconButton((Action0) remembered, null, false, null, null, null,
                            CommonUtils.secondaryIcon, composer, 805306368, 510);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
            case 17: {
                Action0 onDismiss = (Action0) arg2;
                Action1 onSelect = (Action1) arg3;
                FieldOptions options = (FieldOptions) arg1;
                UiComposer composer = (UiComposer) first;
                ComposeHelpers.renderSheet(onDismiss, onSelect, options, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 18: {
                String text = (String) arg2;
                Action0 onClick = (Action0) arg3;
                FieldOptions options = (FieldOptions) arg1;
                UiComposer composer = (UiComposer) first;
                ComposeHelpers.renderField(text, onClick, options, composer, FlagUtils.updateFlags(1));
                return done;
            }
            case 19: {
                // Keeps the items whose category name, amount or note contains the query.
                String query = (String) arg2;
                Action1 categoryName = (Action1) arg3;
                Action1 fallbackName = (Action1) arg1;
                // Here the first argument is the item list and the second the EntryData whose
                // categories map resolves category ids.
                Iterable items = (List) first;
                EntryData data = (EntryData) second;
                LinkedHashMap categories = data.categories;
                // Trimmed and lowercased with Locale.ROOT; an empty result returns the input list
                // itself, unfiltered.
                String needle = StringHelpers.trim(query).toString().toLowerCase(Locale.ROOT);
                if (needle.length() != 0) {
                    // The amount comparison uses a second form of the query, with commas turned
                    // into dots and characters for which isSpace is true dropped: "1 234,5"
                    // becomes "1234.5".
                    String numeric = needle.replace(',', '.');
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < numeric.length(); i++) {
                        char charAt = numeric.charAt(i);
                        if (!CommonUtils.isSpace(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    ArrayList list = new ArrayList<>();
                    for (Object element : items) {
                        Item item = (Item) element;
                        String categoryId = item.categoryId;
                        CachedEntry category;
                        String name;
                        // The category's name is used when the item has a category id that is in
                        // the map and categoryName returns non-null for it. In every other case
                        // fallbackName supplies the name for the item.
                        if (categoryId == null || (category = (CachedEntry) categories.get(categoryId)) == null
                                || (name = (String) categoryName.invoke(category)) == null) {
                            name = (String) fallbackName.invoke(item);
                        }
                        Locale locale = Locale.ROOT;
                        String lowerName = name.toLowerCase(locale);
                        // Checks run in the order name, amount, note, and the first match keeps
                        // the item. An item without a note is dropped once both name and amount
                        // fail.
                        if (!StringHelpers.contains(lowerName, needle, false)) {
                            Set knownValues = Amounts.knownValues;
                            String amount = Amounts.toDecimal(item.amount).toPlainString();
                            // The amount's plain decimal string is matched against the cleaned
                            // digits, not the lowercase query.
                            if (!StringHelpers.contains(amount, digits, false)) {
                                String note = item.note;
                                if (note == null) {
                                    continue;
                                }
                                String lowerNote = note.toLowerCase(locale);
                                if (!StringHelpers.contains(lowerNote, needle, false)) {
                                    continue;
                                }
                            }
                        }
                        list.add(element);
                    }
                    // Matches go into a new list in their original order, and the caller's list is
                    // left as it was.
                    items = list;
                }
                return items;
            }
            case 20: {
                Action0 onBack = (Action0) arg2;
                AppColors colors = (AppColors) arg3;
                StateHolder holder = (StateHolder) arg1;
                UiComposer composer = (UiComposer) first;
                int intValue = (Integer) second;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // The title is new_account when the form state has no account, and
                    // editing_an_account otherwise.
                    CommonWidgets.topBar(TextResources.string(((AccountFormState) holder.getValue()).account == null ? R.string.new_account
                            : R.string.editing_an_account, composer), null, onBack, null, null, colors.toolbarColor, false, composer, 0, 90);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
            case 21: {
                List list = (List) arg2;
                String selected = (String) arg3;
                Action1 onSelect = (Action1) arg1;
                UiComposer composer = (UiComposer) first;
                Pickers.render(list, selected, onSelect, composer, FlagUtils.updateFlags(1));
                return done;
            }
            default: {
                EffectModel model = (EffectModel) arg2;
                EffectContent effectContent = (EffectContent) arg3;
                ComposableBlock content = (ComposableBlock) arg1;
                UiComposer composer = (UiComposer) first;
                int intValue = (Integer) second;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Both effects are keyed on the model's key, and each is rebuilt when the
                    // model changed.
                    EffectKey key = model.key;
                    boolean changed = composer.changed(model);
                    Object remembered = composer.getRemembered();
                    if (changed || remembered == empty) {
                        remembered = new EffectTask(model, null, (byte) 0);
                        composer.setRemembered(remembered);
                    }
                    ComposeHelpers.launchEffect((Action2) remembered, composer, key);
                    // A second change check and remembered value back the second task, variant 1,
                    // separately from variant 0 above.
                    boolean changedAgain = composer.changed(model);
                    Object rememberedSecond = composer.getRemembered();
                    if (changedAgain || rememberedSecond == empty) {
                        rememberedSecond = new EffectTask(model, null, (byte) 1);
                        composer.setRemembered(rememberedSecond);
                    }
                    ComposeHelpers.launchEffect((Action2) rememberedSecond, composer, key);
                    // The content renders after both effects are launched, with the same key.
                    effectContent.render(key, content, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
        }
    }

    /**
     * Takes the id first and the captures in the order arg2, arg3, arg1.
     */
    public LambdaDispatcher(byte id, int i, Object arg2, Object arg3, Object arg1) {
        this.id = id;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    /**
     * Stores the same fields as above, with the id passed last.
     */
    public LambdaDispatcher(Object arg2, Object arg3, Object arg1, byte id) {
        this.id = id;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }
}
