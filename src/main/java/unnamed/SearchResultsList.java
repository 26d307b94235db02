/*
 * Fills a lazy list with one row per language option. Each row is keyed by the option's tag and
 * shows its flag and display name. The option whose tag equals selected also gets a check icon. A
 * tap on a row calls onSelect with that row's tag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * The language picker's list (LazyListScope.() -> Unit): one row per option, its flag and name,
 * with a check on the selected one; a tap picks the option's tag.
 */
public final class SearchResultsList implements nk1 {
    public final List items;
    public final nk1 onSelect;
    public final PaywallColors colors;
    public final String selected;

    public SearchResultsList(List items, nk1 onSelect, PaywallColors colors, String selected) {
        this.items = items;
        this.onSelect = onSelect;
        this.colors = colors;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope) {
        List items = this.items;
        Function4<Object, Object, Object, Object, Object> row = (itemScope, index, composerObj, changed) -> {
            ActionContext composer = (ActionContext) composerObj;
            LanguageOption option = (LanguageOption) items.get((Integer) index);
            // Each row's tap callback captures that row's own option, so a tap reports the tag of
            // the row that was tapped.
            ActionCallback pick = () -> this.onSelect.invoke(option.tag);
            UiModifier rowModifier = Padding.symmetric(Clickable.clickable(SizeKt.a, false, null, null, pick, 15), 16.0F, 14.0F);
            ComposeUi.row(composer, rowModifier, Arrangement.SpaceBetween, Alignments.centerVertically, c -> {
                TextComposable.text(option.flag + "  " + option.displayName, null, this.colors.textPrimary, TextUnits.sp(17), null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
                // tag.equals(selected) returns false when selected is null, so no row is checked
                // in that case.
                if (option.tag.equals(this.selected)) {
                    c.startReplaceGroup(-1398765432);
                    IconComposable.icon(MaterialIcons.check(), "Selected", null, this.colors.accent, c, 48, 4);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1398765433);
                    c.endReplaceGroup();
                }
            });
            return Unit.INSTANCE;
        };
        ((LazyListScope) scope).items(items.size(), index -> ((LanguageOption) items.get((Integer) index)).tag, null, row);
        return Unit.INSTANCE;
    }
}
