/*
 * Checks the generated kotlinx serializers of the navigation routes and of a currency item in two
 * ways. Every sample value must encode to JSON and decode back equal, and every serializer must
 * reject an element index it does not know. CASES drives both tests: each row is a serializer
 * followed by its sample values.
 */
package com.quavotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.quavotro.core.data.repository.CurrencyRepositoryImpl$Item;
import com.quavotro.core.ui.currency.CurrencyPickerRoute;
import com.quavotro.feature.categories.CategoryEditorRoute;
import com.quavotro.feature.entry.SelectCategoryRoute;
import com.quavotro.feature.entry.TransactionEntryRoute;
import com.quavotro.feature.paywall.PaywallRoute;
import com.quavotro.feature.paywall.WebPurchaseRoute;
import com.quavotro.feature.sharing.SharedBudgetDetailRoute;
import com.quavotro.feature.sharing.SharedBudgetRoute;
import com.quavotro.feature.transfer.TransferRoute;
import com.quavotro.feature.wallets.WalletEditorRoute;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import org.junit.Test;

/** The routes' generated serializers, run through kotlinx Json. */
public class RouteSerializationTest {
    /** Each serializer with values to send through it: defaults, nulls and set fields. */
    private static final Object[][] CASES = {
        {TransactionEntryRoute.Companion.serializer(), new TransactionEntryRoute("c1", "t1", "w1", "2024-05-01", 0),
            new TransactionEntryRoute(null, "t1", null, null, 0)},
        {SelectCategoryRoute.Companion.serializer(), new SelectCategoryRoute("EXPENSE", "w1", "2024-05-01"),
            new SelectCategoryRoute("INCOME", null, null)},
        {CategoryEditorRoute.Companion.serializer(), new CategoryEditorRoute("c1", "INCOME"),
            new CategoryEditorRoute(null, "EXPENSE")},
        {CurrencyPickerRoute.Companion.serializer(), new CurrencyPickerRoute("EUR", "base"),
            new CurrencyPickerRoute(null, "wallet")},
        {PaywallRoute.Companion.serializer(), new PaywallRoute("sharing"), new PaywallRoute(null)},
        {WebPurchaseRoute.Companion.serializer(), new WebPurchaseRoute(true), new WebPurchaseRoute(false)},
        {SharedBudgetDetailRoute.Companion.serializer(), new SharedBudgetDetailRoute("b1")},
        {SharedBudgetRoute.Companion.serializer(), new SharedBudgetRoute("ABCD2345"), new SharedBudgetRoute(null)},
        {TransferRoute.Companion.serializer(), new TransferRoute("w1"), new TransferRoute(null)},
        {WalletEditorRoute.Companion.serializer(), new WalletEditorRoute(3, "w1", "b1"),
            new WalletEditorRoute(2, null, "b1"), new WalletEditorRoute(0, "w1")},
        {CurrencyRepositoryImpl$Item.Companion.serializer(), new CurrencyRepositoryImpl$Item(3, "USD", "$")},
    };

    /**
     * Each sample is encoded with the default Json and decoded with the same serializer, and the
     * two are compared through the route classes' equals. The JSON text is the assertion message,
     * so a failure shows exactly which fields the encoder wrote.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void everyRouteDecodesBackEqual() {
        for (Object[] row : CASES) {
            // Row element 0 is always the serializer; the unchecked cast lets it take the row's
            // Object samples.
            KSerializer<Object> serializer = (KSerializer<Object>) row[0];
            // Starting at 1 skips the serializer; the rows carry between one and three samples
            // each.
            for (int i = 1; i < row.length; i++) {
                String json = Json.Default.encodeToString(serializer, row[i]);
                assertEquals(json, row[i], Json.Default.decodeFromString(serializer, json));
            }
        }
    }

    /**
     * Each serializer is given a decoder whose first call reports element index 7. The generated
     * deserialize must throw UnknownFieldException rather than skip the element.
     */
    @Test
    public void unknownElementIndexThrows() {
        for (Object[] row : CASES) {
            KSerializer<?> serializer = (KSerializer<?>) row[0];
            // A decoder whose first element index is past every route's elements.
            assertThrows(UnknownFieldException.class, () -> serializer.deserialize(new AbstractDecoder() {
                @Override
                public int decodeElementIndex(SerialDescriptor descriptor) {
                    // 7 is neither DECODE_DONE (-1) nor UNKNOWN_NAME (-3), so the serializer
                    // treats it as a real index that it has no element for.
                    return 7;
                }

                @Override
                public SerializersModule getSerializersModule() {
                    // Json's own module is returned, so the decoder answers module queries the
                    // same way Json's decoder would.
                    return Json.Default.getSerializersModule();
                }
            }));
        }
    }
}
