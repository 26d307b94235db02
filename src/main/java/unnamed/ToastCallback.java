package unnamed;

import com.quavotro.feature.wallets.WalletEditorRoute;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The wallets tab's list content (LazyListScope.() -> Unit): one row per wallet in the list's order
 * (order, the wallets as last dragged into place), keyed by wallet id, with its name and balance in
 * its own currency; a tap opens the wallet's editor (onEdit).
 */
public final class ToastCallback implements Callback2 {
    public final OrderState order;
    public final ReorderableState reorderState;
    public final Locale2 locale;
    public final Formatter amountFormatter;
    public final MemberActions rowCommands;
    public final ActionHost host;
    public final RouteNavigatorFunction onEdit;
    public final RouteNavigatorFunction onTransfer;
    public final MemberActions chipCommands;
    public final MemberActions dragging;

    public ToastCallback(OrderState order, ReorderableState reorderState, Locale2 locale, Formatter amountFormatter,
            MemberActions rowCommands, ActionHost host, RouteNavigatorFunction onEdit, RouteNavigatorFunction onTransfer,
            MemberActions chipCommands, MemberActions dragging) {
        this.order = order;
        this.reorderState = reorderState;
        this.locale = locale;
        this.amountFormatter = amountFormatter;
        this.rowCommands = rowCommands;
        this.host = host;
        this.onEdit = onEdit;
        this.onTransfer = onTransfer;
        this.chipCommands = chipCommands;
        this.dragging = dragging;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        LazyListScope scope = (LazyListScope) scopeObj;
        scope.items(order.size(), (Function1<Object, Object>) index -> ((CachedRecord) order.get((Integer) index)).id, null,
                (item, index, composerObj, changed) -> {
                    ActionContext composer = (ActionContext) composerObj;
                    CachedRecord wallet = (CachedRecord) order.get((Integer) index);
                    PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
                    BigDecimal balance = locale.balances.get(wallet.id);
                    String amount = amountFormatter.amounts.format(balance != null ? balance : BigDecimal.ZERO,
                            wallet.currencyCode, wallet.currencySymbol, wallet.precision());
                    String name = AccountLabels.label(wallet, composer);
                    Modifier rowModifier = fc4.a.then(new ClickableElement(true, null, new Role(0),
                            () -> onEdit.invoke(new WalletEditorRoute(0, wallet.id))))
                            .then(new PaddingElement(16f, 12f, 16f, 12f, true));
                    ComposeUi.row(composer, rowModifier, Arrangement.Start, BiasAlignment.CenterVertically, row -> {
                        ComposeUi.text(row, name, new WeightedNodeElement(1f, true),
                                new TextPayload(name, colors.onSurface, s83.x(16), false, 1, 2));
                        ComposeUi.text(row, amount, null, new TextPayload(amount, colors.onSurface, s83.x(16), true, 1, 2));
                    });
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
