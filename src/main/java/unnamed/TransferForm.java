/*
 * Builds two pieces of the entry screen: a read-only summary of a transfer drawn from its two
 * legs, and a tappable date field. show works out which leg sent money and which received it. It
 * looks up each leg's wallet in the state's wallet list and formats the amount in the sending
 * wallet's currency. String resources are read before the column is drawn and captured by its
 * content.
 */
package unnamed;

import android.icu.text.DateFormat;

import com.finance.inn.app.R;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The entry screen's parts for a transfer and its date field. */
public final class TransferForm {
    private TransferForm() {
    }

    /**
     * A linear search by id; it returns null when no wallet matches, and the callers then show an
     * empty name.
     */
    private static CachedRecord wallet(List wallets, String id) {
        for (Object wallet : wallets) {
            if (((CachedRecord) wallet).id.equals(id)) {
                return (CachedRecord) wallet;
            }
        }
        return null;
    }

    /**
     * A transfer opened from the list: the wallet it left (transfer_from) and the one it reached
     * (transfer_to), its amount in the sending wallet's currency, its date and note.
     */
    public static void show(EntryState state, Formatter formatter, Modifier modifier, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1939201543);
        Item leg = state.transfer;
        Item other = state.counterpart;
        // The leg marked IN is the receiving one, so its counterpart counts as outgoing. A null
        // leg, or any other direction, makes leg itself outgoing. Example: leg IN and counterpart
        // OUT give outgoing = counterpart, incoming = leg.
        Item outgoing = leg != null && "IN".equals(leg.direction) ? other : leg;
        Item incoming = outgoing == leg ? other : leg;
        CachedRecord from = outgoing == null ? null : wallet(state.wallets, outgoing.accountId);
        CachedRecord to = incoming == null ? null : wallet(state.wallets, incoming.accountId);
        String fromLabel = StringResources.get(R.string.transfer_from, composer);
        String toLabel = StringResources.get(R.string.transfer_to, composer);
        String amountLabel = StringResources.get(R.string.transfer_amount, composer);
        String noteLabel = StringResources.get(R.string.note, composer);
        ComposeUi.column(composer, Padding.paddingSymmetric(modifier.then(SizeKt.a), 16f, 16f), new SpacedAligned(12f, true, null), BiasAlignment.Start, c -> {
            ComposeUi.text(c, fromLabel + ": " + (from == null ? "" : from.name), null, null);
            ComposeUi.text(c, toLabel + ": " + (to == null ? "" : to.name), null, null);
            // With no outgoing leg, the amount falls back to the typed text parsed by
            // AmountParser.
            BigDecimal amount = outgoing != null ? outgoing.amount : AmountParser.toDecimal(state.amountText);
            String code = from == null ? "" : from.currencyCode;
            String symbol = from == null ? "" : from.currencySymbol;
            // With no sending wallet, empty code and symbol are passed and compact is false.
            ComposeUi.text(c, amountLabel + ": " + formatter.amountFormatter.format(amount, code, symbol, from != null && from.compact()), null, null);
            // The date is taken at the start of its day in the system zone, then formatted with
            // the yMMMMd skeleton in the formatter's locale.
            String date = DateFormat.getInstanceForSkeleton("yMMMMd", formatter.locale).format(Date.from(state.date.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            ComposeUi.text(c, date, null, null);
            // The note line is shown only when the note is not blank.
            if (!TextOps.isBlank(state.note)) {
                ComposeUi.text(c, noteLabel + ": " + state.note, null, null);
            }
        });
        composer.endReplaceGroup();
    }

    /** A date as a read-only field under its label; a tap runs onClick (the date picker). */
    public static void dateField(String label, String value, Function0<?> onClick, ActionContext composer, int changed) {
        composer.startReplaceGroup(1582938571);
        Modifier modifier = ClickableKt.r(Padding.paddingSymmetric(SizeKt.a, 16f, 0f), true, label, null, onClick, 14);
        ComposeUi.column(composer, modifier, Arrangement.Top, BiasAlignment.Start, c -> {
            ComposeUi.text(c, label, null, null);
            ComposeUi.text(c, value, null, null);
        });
        composer.endReplaceGroup();
    }
}
