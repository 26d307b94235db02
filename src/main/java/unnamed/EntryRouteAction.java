/*
 * Fills a lazy grid with one cell per category read from the state holder, keyed by category id.
 * Tapping a cell sends the navigator a TransactionEntryRoute carrying that category's id together
 * with the route state's wallet id and date.
 */
package unnamed;

import com.quavotro.feature.entry.TransactionEntryRoute;

import java.util.List;

import kotlin.Unit;

/**
 * The entry screen's category grid (10): a cell for each category in state; a tap opens the
 * entry of that category in the route state's wallet on its date.
 */
public final class EntryRouteAction implements Callback {
    public final StateHolder state;
    public final EntryRouteState routeState;
    public final RouteNavigatorFunction navigator;
    public final byte kind;

    public EntryRouteAction(StateHolder state, EntryRouteState routeState, RouteNavigatorFunction navigator, byte kind) {
        this.state = state;
        this.routeState = routeState;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scopeArg) {
        LazyGridScope scope = (LazyGridScope) scopeArg;
        // The list is read once per invoke, and the item lambdas index into this same list, so the
        // cell count and the keys always agree.
        List<CachedEntry> categories = (List<CachedEntry>) state.getValue();
        scope.items(categories.size(), index -> categories.get((Integer) index).id, null, null, (itemScope, index, composer, changed) -> {
            CachedEntry category = categories.get((Integer) index);
            // A missing date is passed as null; otherwise LocalDate.toString gives ISO yyyy-MM-dd
            // text.
            String date = routeState.date == null ? null : routeState.date.toString();
            TypeCallback.cell((ActionContext) composer, category,
                    () -> navigator.invoke(new TransactionEntryRoute(category.id, null, routeState.walletId, date, 2)));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
