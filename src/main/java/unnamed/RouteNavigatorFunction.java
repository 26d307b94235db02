/*
 * Turns one callback argument into a navigation call on the captured Navigator, with routeType
 * choosing how the argument is read. Cases 0, 1 and 5 forward a ready route object. The others
 * build a route from a string or a category selection. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.quavotro.feature.categories.CategoryEditorRoute;
import com.quavotro.feature.entry.SelectCategoryRoute;
import com.quavotro.feature.entry.TransactionEntryRoute;
import com.quavotro.feature.sharing.SharedBudgetDetailRoute;
import com.quavotro.feature.transfer.TransferRoute;
import com.quavotro.feature.wallets.WalletEditorRoute;

import java.time.LocalDate;
import java.util.Objects;

public final class RouteNavigatorFunction implements Callback2 {
    public final byte routeType;
    public final Navigator navigator;

    public RouteNavigatorFunction(final Navigator navigator, final byte routeType) {
        this.routeType = routeType;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte routeType = this.routeType;
        final Unit unit = Unit.INSTANCE;
        final Navigator clazz = this.navigator;

        switch (routeType) {
            case 0: {
                final CategoryEditorRoute route = (CategoryEditorRoute) o;
                // getClass() here and in the other branches makes a null argument throw
                // NullPointerException before navigating; case 2 has no such call and passes the
                // string straight to TransferRoute.
                route.getClass();
                Navigator.navigate(clazz, route);
                return unit;
            }
            case 1: {
                final WalletEditorRoute route2 = (WalletEditorRoute) o;
                route2.getClass();
                Navigator.navigate(clazz, route2);
                return unit;
            }
            case 2: {
                final String text = (String) o;
                Navigator.navigate(clazz, new TransferRoute(text));
                return unit;
            }
            case 3: {
                final CategorySelection selection = (CategorySelection) o;
                selection.getClass();
                final CategoryType kind = selection.kind;
                final String itemId = selection.itemId;
                final LocalDate date = selection.date;
                // The kind becomes its enum constant name, and the date becomes LocalDate's ISO
                // text, e.g. 2024-03-05 becomes "2024-03-05".
                Navigator.navigate(clazz, new SelectCategoryRoute(kind.name(), itemId, Objects.requireNonNull(date.toString())));
                return unit;
            }
            case 4: {
                final String s = (String) o;
                s.getClass();
                // The string goes in the second constructor slot, the other slots are null, and
                // the trailing int is fixed at 13.
                Navigator.navigate(clazz, new TransactionEntryRoute(null, s, null, null, 13));
                return unit;
            }
            case 5: {
                final TransactionEntryRoute route3 = (TransactionEntryRoute) o;
                route3.getClass();
                Navigator.navigate(clazz, route3);
                return unit;
            }
            // Any routeType other than 0 to 5, including negative bytes, lands here and treats the
            // argument as a string.
            default: {
                final String s2 = (String) o;
                s2.getClass();
                Navigator.navigate(clazz, new SharedBudgetDetailRoute(s2));
                return unit;
            }
        }
    }
}
