/*
 * Builds two Compose screens, a language picker and a settings screen, plus a clickable text row.
 * Each screen resolves its view model from the current ViewModelStoreOwner through a Hilt factory
 * unless the caller's flags mark a supplied one as still valid. Each caches derived values in
 * composer slots and hands them to a scaffold whose lambdas do the drawing. The picker reads
 * LANGUAGES twice: once to choose the starting selection from the device locale, once to build its
 * sorted, self-named option list.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlow;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class LanguageScreens {

    /**
     * Ordered pairs of a language tag and the string shown beside it; the order decides which tag
     * wins when several could match the device locale.
     */
    public static final List LANGUAGES;

    static {
        Pair[] elements = new Pair[]{
            new Pair("en", "\ud83c\uddfa\ud83c\uddf8"),
            new Pair("fr", "\ud83c\uddeb\ud83c\uddf7"),
            new Pair("es", "\ud83c\uddea\ud83c\uddf8"),
            new Pair("de", "\ud83c\udde9\ud83c\uddea"),
            new Pair("ru", "\ud83c\uddf7\ud83c\uddfa"),
            new Pair("ar", "\ud83c\uddf8\ud83c\udde6"),
            new Pair("da", "\ud83c\udde9\ud83c\uddf0"),
            new Pair("fi", "\ud83c\uddeb\ud83c\uddee"),
            new Pair("id", "\ud83c\uddee\ud83c\udde9"),
            new Pair("it", "\ud83c\uddee\ud83c\uddf9"),
            new Pair("ja", "\ud83c\uddef\ud83c\uddf5"),
            new Pair("ko", "\ud83c\uddf0\ud83c\uddf7"),
            new Pair("ms", "\ud83c\uddf2\ud83c\uddfe"),
            new Pair("nb", "\ud83c\uddf3\ud83c\uddf4"),
            new Pair("nl", "\ud83c\uddf3\ud83c\uddf1"),
            new Pair("pl", "\ud83c\uddf5\ud83c\uddf1"),
            new Pair("pt-BR", "\ud83c\udde7\ud83c\uddf7"),
            new Pair("sv", "\ud83c\uddf8\ud83c\uddea"),
            new Pair("th", "\ud83c\uddf9\ud83c\udded"),
            new Pair("tr", "\ud83c\uddf9\ud83c\uddf7"),
            new Pair("vi", "\ud83c\uddfb\ud83c\uddf3"),
            new Pair("zh-Hans", "\ud83c\udde8\ud83c\uddf3")
        };
        LANGUAGES = ListSupport.asList(elements);
    }

    /**
     * i carries the caller's change and default flags; callback goes to the header lambda, while
     * picking goes through the view model's languageChanged.
     */
    public static final void LanguageScreen(ActionCallback callback, LanguageViewModel languageViewModel, ActionContext composer, int i) {
        int n2;
        callback.getClass();
        composer.startRestartGroup(765516222);
        LanguageViewModel languageViewModel2 = languageViewModel;
        // Bit 4 or 2 records a changed or unchanged callback, and 16 is always set for the
        // view-model slot. With i = 0 and an unchanged callback, n2 is 2 | 16 = 18, and masking
        // with 19 gives 18, so shouldExecute gets false and the body may be skipped; a changed
        // callback gives 20 and forces execution.
        n2 = i | (composer.changed(callback) ? 4 : 2) | 16;
        if (!composer.shouldExecute(n2 & 1, (n2 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of i is clear, or stored defaults are invalid, the passed view model is
            // replaced by one resolved from the current owner, so the argument survives only when
            // the caller marks defaults as applied.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                StoreOwner current = ViewModelLocals.current(composer);
                if (current == null) {
                    // Without a store owner nothing can be resolved, so it reports and returns at
                    // once.
                    ColorStub.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltViewModelFactory storeKey = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(current), composer);
                CreationExtras creationExtras = OwnerHelpers.keyOf(current);
                Class<LanguageViewModel> clazz = LanguageViewModel.class;
                languageViewModel2 = (LanguageViewModel) ViewModelResolver.resolve(ClassLookup.kotlinClass(clazz), current, storeKey, creationExtras, composer);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            boolean bl2 = composer.changed(languageViewModel2);
            Object object2 = composer.nextSlot();
            Object object3 = ComposerEmpty.EMPTY;
            // Rebuilt only on first composition, when the slot holds EMPTY, or when a different
            // view model arrives, so the content lambda keeps getting the same object across
            // recompositions.
            if (bl2 || object2 == object3) {
                object2 = new FunctionRef(1, languageViewModel2, LanguageViewModel.class, "languageChanged", "languageChanged(Ljava/lang/String;)V", 0, (byte) 12);
                composer.updateValue(object2);
            }
            Callback2 action = (Callback2) ((AnyFunction) object2);
            PaywallColors paywallColors = (PaywallColors) composer.consume(Locals.PAYWALL_COLORS);
            Object[] arrobject = new Object[0];
            Object object4 = composer.nextSlot();
            if (object4 == object3) {
                object4 = new InitialValues((byte) 19);
                composer.updateValue(object4);
            }
            // Holds the search text; its value is read as a String by the filter below.
            MemberActions mutableState = (MemberActions) StringResources.rememberState(arrobject, (ActionCallback) object4, composer, 48);
            Object object5 = composer.nextSlot();
            // The starting language is worked out once, with no key, so a later locale change does
            // not move it while this screen stays composed.
            if (object5 == object3) {
                Locale locale = LocaleProvider.current().get(0);
                // A null first entry falls back to the JVM default locale.
                Locale locale2 = locale != null ? locale : Locale.getDefault();
                Iterable iterable = LANGUAGES;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object object6 : iterable) {
                    arrayList.add((String) ((Pair) object6).getFirst());
                }
                // Pick the first supported language matching the app locale, falling back to English.
                Iterator iterator = arrayList.iterator();
                object5 = null;
                while (iterator.hasNext()) {
                    String string2 = (String) iterator.next();
                    Locale locale3 = Locale.forLanguageTag(string2);
                    boolean matches;
                    // Tags whose language part may differ from what the device reports get
                    // explicit rules: zh-Hans takes any Chinese locale, id also takes the legacy
                    // code in, nb also takes no, and pt-BR takes every Portuguese locale, so a
                    // pt-PT device starts on pt-BR.
                    switch (string2) {
                        case "zh-Hans":
                            matches = StringChecks.equal(locale2.getLanguage(), "zh");
                            break;
                        case "id":
                            matches = StringChecks.equal(locale2.getLanguage(), "id") || StringChecks.equal(locale2.getLanguage(), "in");
                            break;
                        case "nb":
                            matches = StringChecks.equal(locale2.getLanguage(), "nb") || StringChecks.equal(locale2.getLanguage(), "no");
                            break;
                        case "pt-BR":
                            matches = StringChecks.equal(locale2.getLanguage(), "pt");
                            break;
                        default:
                            // Other tags match on language alone, ignoring region: an en-GB device
                            // gives en and selects the first entry.
                            matches = StringChecks.equal(locale2.getLanguage(), locale3.getLanguage());
                            break;
                    }
                    if (matches) {
                        object5 = string2;
                        break;
                    }
                }
                // A locale with no listed language, such as Greek, leaves en.
                if (object5 == null) {
                    object5 = "en";
                }
                composer.updateValue(object5);
            }
            String string = (String) object5;
            Object object7 = composer.nextSlot();
            // The slot is never keyed, so the option list is built and sorted once per
            // composition.
            if (object7 == object3) {
                Iterable sortable = LANGUAGES;
                ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortable, 10));
                for (Object item : sortable) {
                    String tag = (String) ((Pair) item).getFirst();
                    String flag = (String) ((Pair) item).getSecond();
                    Locale locale = Locale.forLanguageTag(tag);
                    // Each language is named in itself, so de gives Deutsch rather than German.
                    String displayName = locale.getDisplayName(locale);
                    // Only the first character is title-cased under the language's own rules, so
                    // français becomes Français; an empty name is kept.
                    if (displayName.length() > 0) {
                        displayName = TextCase.titlecase(displayName.charAt(0), locale) + displayName.substring(1);
                    }
                    destination.add(new LanguageOption(tag, flag, displayName));
                }
                object7 = CollectionJoiner.sortedWith(destination, new OrderComparator((byte) 19));
                composer.updateValue(object7);
            }
            Iterable list = (List) object7;
            ArrayList collection = new ArrayList();
            for (Object languageOption : list) {
                Object item = languageOption;
                // Unlike the cached list, filtering runs on every recomposition, so each edit to
                // the search text narrows the rows at once. Empty text keeps every row; otherwise
                // the trimmed text must occur in the display name or the tag, so " Deu " finds
                // Deutsch and "pt" finds pt-BR.
                if (StringTools.isEmpty((String) mutableState.getValue()) || (StringTools.contains(((LanguageOption) item).displayName, StringTools.trim((String) mutableState.getValue()).toString(), true) || StringTools.contains(((LanguageOption) item).tag, StringTools.trim((String) mutableState.getValue()).toString(), true))) {
                    collection.add(item);
                }
            }

            // The body gets the search state, filtered rows, the languageChanged reference, the
            // colors and the starting tag, over the palette's background.
            ScaffoldComposable.scaffold(null, ComposeNodeUpdater.rememberComposableLambda(-618185598, new HeaderLambda(callback, paywallColors, (byte) 1), composer), null, null, null, 0, paywallColors.background, 0L, null,
                                      ComposeNodeUpdater.rememberComposableLambda(1962912205, new ScreenContent(mutableState, collection, action, paywallColors, string), composer), composer, 805306416, 445);
        }

        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the original flags, the callback and the view model in use so the composer
            // can rerun just this scope.
            recomposeScope.block = new ComposableLambdaWrapper((byte) 7, i, callback, languageViewModel2);
        }

    }

    /**
     * Clip, then clickable, then padding, so the tap area and its rounded shape include the 6 and
     * 8 padding around the 13 sp text.
     */
    public static final void LanguageRow(final String string, final ActionCallback action, ActionContext composer, final int i) {
        final int n;
        composer.startRestartGroup(-77528384);
        int n2 = i | (composer.changedValue(string) ? 4 : 2);
        // Bit 4 or 2 marks a changed or unchanged text and 32 or 16 the action, so masking with
        // 0x13 yields 18 only when both are unchanged and bit 0 of i is clear.
        n = n2 | (composer.changed(action) ? 32 : 16);
        if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {

            TextComposable.text(string, Padding.symmetric(Clickable.clickable(ClipModifier.clip(BaseModifier.INSTANCE, ShapeFactory.rounded(6.0F)), false, null, null, action, 15), 6.0F, 8.0F), PaywallColors.TEXT, ViewModelResolver.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, (n & 14) | 24576, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope s;
        if ((s = composer.endRestartGroup()) != null) {
            s.block = new RestartLambda(string, action, i, (byte) 1);
        }

    }

    /**
     * Resolves its view model like LanguageScreen, collects its UI state and listens for a value
     * saved on the back stack entry under settings_base.
     */
    public static final void SettingsScreen(NavHostController entry, final SupportCallbacks action, SettingsViewModel viewModel, ActionContext composer, final int i) {
        int n2;
        SettingsViewModel languageViewModelEntry;
        SettingsViewModel languageViewModel2;
        final NavHostController backStackEntry = entry;
        composer.startRestartGroup(1618311479);
        languageViewModelEntry = viewModel;
        n2 = i | (composer.changed(entry) ? 4 : 2);
        // 128 is always set for the view-model slot; masking with 0x93 yields 146, that is 2 | 16
        // | 128, only when entry and action are unchanged and bit 0 of i is clear.
        n2 = n2 | (composer.changedValue(action) ? 32 : 16) | 128;
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                StoreOwner viewModelStoreOwner = ViewModelLocals.current(composer);
                if (viewModelStoreOwner == null) {
                    ColorStub.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltViewModelFactory storeKey = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(viewModelStoreOwner), composer);
                CreationExtras creationExtras = OwnerHelpers.keyOf(viewModelStoreOwner);
                Class<SettingsViewModel> clazz = SettingsViewModel.class;

                languageViewModelEntry = (SettingsViewModel) ViewModelResolver.resolve(
                    ClassLookup.kotlinClass(clazz),
                    viewModelStoreOwner,
                    storeKey,
                    creationExtras,
                    composer
                );
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            PaywallColors paywallColors = (PaywallColors) composer.consume(Locals.PAYWALL_COLORS);
            StateHolder stateHolder = BackgroundColors.collectAsState(languageViewModelEntry.uiState, composer);
            Object[] arrobject = new Object[0];
            Object object5 = composer.nextSlot();
            Object object7 = ComposerEmpty.EMPTY;
            if (object5 == object7) {
                object5 = new InitialValues((byte) 18);
                composer.updateValue(object5);
            }
            MemberActions stringFieldState = (MemberActions) StringResources.rememberState(arrobject, (ActionCallback) object5, composer, 48);

            // The saved-result flow may be absent; each branch sits in its own replaceable group
            // with its own key, so gaining or losing the flow does not misalign the slots that
            // follow.
            final StateFlow stateFlow3 = StateFlowHelpers.savedResult(entry, "settings_base");
            StateHolder stateHolder2;
            if (stateFlow3 == null) {
                composer.startReplaceable(109735277);
                stateHolder2 = null;
                composer.endReplaceable(false);
            } else {
                composer.startReplaceable(419181844);
                stateHolder2 = BackgroundColors.collectAsState(stateFlow3, composer);
                composer.endReplaceable(false);
            }
            // The saved value, or null without a flow, is the effect's key below.
            Object string = stateHolder2 != null ? stateHolder2.getValue() : null;
            boolean bl3 = (composer.changed(backStackEntry) | composer.changed(languageViewModelEntry));
            languageViewModel2 = languageViewModelEntry;
            object5 = composer.nextSlot();
            // The coroutine object is rebuilt when the entry or view model changes, then handed to
            // rememberEffect keyed on the saved value.
            if (bl3 || object5 == object7) {
                object5 = new StateCoroutine(backStackEntry, languageViewModel2, null, (byte) 12);
                composer.updateValue(object5);
            }
            ComposeNodeUpdater.rememberEffect((Action2) object5, composer, string);

            SettingsState languageUiState = (SettingsState) stateHolder.getValue();
            long l2 = paywallColors.surface;
            // The body gets the state snapshot, the action callbacks, the view model, the entry's
            // route actions and the field state, drawn on the surface color.
            ScaffoldComposable.scaffold(null, ComposeNodeUpdater.rememberComposableLambda(354940915, new SettingsLambda(backStackEntry, (byte) 1), composer), null, null, null,
                                                  0, l2, 0L, null, ComposeNodeUpdater.rememberComposableLambda(-2130691896, new ScreenLambda3(languageUiState, action, languageViewModel2, SettingsRoutes.actions(backStackEntry), stringFieldState, paywallColors), composer), composer, 805306416, 445);
            languageViewModelEntry = languageViewModel2;
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlock((byte) 15, i, backStackEntry, action, languageViewModelEntry);
        }

    }
}
