/*
 * Renders the wallet list under the overview header, but only when the overview is present and
 * expanded. Each wallet's balance is formatted with its currency, and each wallet gets a clickable
 * row showing its label and that amount. Every row sits in a movable group keyed by the wallet id,
 * so rows keep their composition state when the list reorders.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The overview header's content (8): while it is expanded, each wallet with its balance; a tap on
 * one runs onItemClick.
 */
public final class OverviewContentLambda implements ThreeArgLambda {
    public final OverviewState overview;
    public final MemberActions expanded;
    public final OverviewViewModel viewModel;
    public final NavAction onItemClick;
    public final byte kind;

    public OverviewContentLambda(OverviewState overview, MemberActions expanded, OverviewViewModel viewModel, NavAction onItemClick, byte kind) {
        this.overview = overview;
        this.expanded = expanded;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ActionContext composer = (ActionContext) composerArg;
        // Both branches open a replace group with a distinct key, so the composer can tell the
        // expanded shape from the collapsed one; the collapsed group stays empty.
        if (overview != null && (Boolean) expanded.getValue()) {
            composer.startReplaceGroup(-1410530722);
            // One formatter for the default locale serves every row.
            AmountFormatter formatter = new AmountFormatter(Locale.getDefault());
            for (CachedRecord wallet : overview.wallets) {
                // A wallet missing from the balances map counts as zero; a new wallet with no
                // entry shows 0 in its own currency.
                BigDecimal balance = overview.balances.get(wallet.id);
                String amount = formatter.format(balance == null ? BigDecimal.ZERO : balance, wallet.currencyCode, wallet.currencySymbol, wallet.compact());
                composer.startMovableGroup(wallet.id.hashCode(), wallet.id);
                // Every row runs the same onItemClick, which is not told which wallet was tapped.
                ComposeUi.row(composer, ClickableKt.r(Padding.paddingSymmetric(SizeKt.a, 16f, 8f), true, null, null, onItemClick, 14), Arrangement.Start,
                        BiasAlignment.CenterVertically, row -> {
                            ComposeUi.text(row, Labels.walletLabel(wallet, row), RowWeights.INSTANCE.weight(xq2.a, 1f, true), null);
                            ComposeUi.text(row, amount, null, null);
                        });
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1410530723);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
