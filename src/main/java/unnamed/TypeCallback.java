package unnamed;

import com.quavotro.feature.categories.CategoryEditorRoute;
import com.quavotro.feature.entry.TransactionEntryRoute;

import kotlin.Unit;

/**
 * The category picker's grid (13): a cell for each category of the draft's type, its emoji on its
 * colour over its name; a tap opens the entry of that category in the draft's wallet on its date, or
 * with no date (the settings' list) the category's editor.
 */
public final class TypeCallback implements Callback {
    public final TransactionDraft draft;
    public final RouteNavigatorFunction navigator;
    public final byte kind;

    public TypeCallback(TransactionDraft draft, RouteNavigatorFunction navigator, byte kind) {
        this.draft = draft;
        this.navigator = navigator;
        this.kind = kind;
    }

    /** One category's cell: its emoji on its colour over its name, a tap running onClick. */
    static void cell(ActionContext composer, CachedEntry category, kotlin.jvm.functions.Function0<?> onClick) {
        ComposeUi.column(composer, ClickableKt.r(SizeKt.a, true, category.title, null, onClick, 14), Arrangement.Top, BiasAlignment.CenterHorizontally, c -> {
            ComposeUi.box(c, BackgroundKt.j(SizeKt.j(xq2.a, 48f), Colors.fromArgb(category.colorValue), RoundedCornerShapeKt.a), BiasAlignment.Center, false,
                    inner -> ComposeUi.text(inner, category.emoji, null, null));
            ComposeUi.text(c, Labels.entryLabel(category, c), null, null);
        });
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyGridScope scope = (LazyGridScope) scopeArg;
        java.util.List<CachedEntry> categories = draft == null ? java.util.Collections.emptyList() : draft.categories;
        scope.items(categories.size(), index -> categories.get((Integer) index).id, null, null, (itemScope, index, composer, changed) -> {
            CachedEntry category = categories.get((Integer) index);
            String date = draft.date == null ? null : draft.date.toString();
            // With no date the list came from the settings: a category opens its editor.
            cell((ActionContext) composer, category, date == null
                    ? () -> new RouteNavigatorFunction(navigator.navigator, (byte) 0).invoke(new CategoryEditorRoute(category.id, category.type.name()))
                    : () -> navigator.invoke(new TransactionEntryRoute(category.id, null, draft.walletId, date, 2)));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
