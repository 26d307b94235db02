/*
 * When invoked with a LazyListScope, it adds one item per currency, each a clickable padded row
 * showing the code, the symbol with the name looked up by code, and a check mark on the selected
 * code. filter is static and separate: it narrows a list by a case-insensitive substring match on
 * code or name, without touching any instance state.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

/**
 * The currency picker's list (4): the currencies whose code or name (from names, by code) holds
 * the query, each as its code, symbol and name, the selected one marked; a tap hands its code to
 * onSelect.
 */
public final class ListLambda implements nk1 {
    public final List currencies;
    public final nk1 onSelect;
    public final PaywallColors palette;
    public final String selected;
    public final Map names;
    public final byte kind;

    public ListLambda(List currencies, nk1 onSelect, PaywallColors palette, String selected, Map names, byte kind) {
        this.currencies = currencies;
        this.onSelect = onSelect;
        this.palette = palette;
        this.selected = selected;
        this.names = names;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // Each item is keyed by its currency code; the index arrives boxed, hence the Integer
        // casts.
        scope.items(currencies.size(), index -> ((CurrencyInfo) currencies.get((Integer) index)).code, null, (itemScope, index, composerArg, changed) -> {
            ActionContext composer = (ActionContext) composerArg;
            CurrencyInfo currency = (CurrencyInfo) currencies.get((Integer) index);
            // A code missing from names gives null, and the row then shows the symbol alone.
            Object name = names.get(currency.code);
            // Compares with equals on the item's code, so a null selected marks no row.
            boolean isSelected = currency.code.equals(selected);
            // Each tap lambda captures its own currency, so a tap anywhere on the padded row hands
            // onSelect that row's code.
            ComposeUi.row(composer, ClickableKt.r(Padding.paddingSymmetric(SizeKt.a, 16f, 12f), true, currency.code, null, () -> onSelect.invoke(currency.code), 14),
                    Arrangement.Start, BiasAlignment.CenterVertically, row -> {
                        ComposeUi.text(row, currency.code, null, null);
                        ComposeUi.spacer(row, SizeKt.n(12f));
                        // The symbol and name are joined by two spaces; weight 1 pushes the check
                        // mark to the end of the row.
                        ComposeUi.text(row, name == null ? currency.symbol : currency.symbol + "  " + name, RowWeights.INSTANCE.weight(xq2.a, 1f, true), null);
                        if (isSelected) {
                            // The check mark is drawn only on the selected row, in the palette's
                            // accent colour.
                            ComposeUi.text(row, "\u2713", null, new TextPayload("\u2713", palette.accent, 0L, true, 1, 1));
                        }
                    });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** The currencies whose code or name holds the query (all of them for a blank query). */
    public static List<CurrencyInfo> filter(List<CurrencyInfo> currencies, Map<String, String> names, String query) {
        // A null query counts as empty; trimming and lower-casing in the root locale make matching
        // ignore case without locale-specific rules.
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) {
            // A blank query returns the same list instance, not a copy.
            return currencies;
        }
        java.util.ArrayList<CurrencyInfo> found = new java.util.ArrayList<>();
        for (CurrencyInfo currency : currencies) {
            String name = names.get(currency.code);
            // The query "eu" matches the code EUR; a currency missing from names is matched on its
            // code only.
            if (currency.code.toLowerCase(Locale.ROOT).contains(needle) || (name != null && name.toLowerCase(Locale.ROOT).contains(needle))) {
                found.add(currency);
            }
        }
        // Keeps the input order; when nothing matches, the result is a new empty list.
        return found;
    }
}
