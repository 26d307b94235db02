package unnamed;

import com.quavotro.feature.wallets.WalletEditorRoute;

import com.finance.inn.app.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The wallets tab's list content (LazyListScope.() -> Unit): one row per wallet in the list's order
 * (order, the wallets as last dragged into place), keyed by wallet id, with its name and balance in
 * its own currency; a tap opens the wallet's editor (onEdit). A row dragged up or down moves a place
 * at a time through the reorder's onMove (TransactionsSuspendLambda kind 2), and the order is saved
 * (host) while dragging keeps the list from being reset. "Only NAME" filters the main screen to the
 * wallet, "All accounts" on the filtered one shows all again.
 */
public final class ToastCallback implements Callback2 {
    public final OrderState order;
    public final ReorderableState reorderState;
    public final MainScreenData locale;
    public final Formatter amountFormatter;
    public final MemberActions rowCommands;
    public final ActionHost host;
    public final RouteNavigatorFunction onEdit;
    public final RouteNavigatorFunction onTransfer;
    public final MemberActions chipCommands;
    public final MemberActions dragging;

    public ToastCallback(OrderState order, ReorderableState reorderState, MainScreenData locale, Formatter amountFormatter,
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
                    Modifier rowModifier = SizeKt.a.then(new ClickableElement(true, null, new Role(0),
                            () -> onEdit.invoke(new WalletEditorRoute(0, wallet.id))))
                            .then(new DragElement(rows -> move(wallet.id, Math.round((Float) rows))))
                            .then(new PaddingElement(16f, 12f, 16f, 12f, true));
                    boolean filtered = locale.selectedAccount != null && wallet.id.equals(locale.selectedAccount.id);
                    ComposeUi.row(composer, rowModifier, Arrangement.Start, BiasAlignment.CenterVertically, row -> {
                        ComposeUi.text(row, name, new WeightedNodeElement(1f, true),
                                new TextPayload(name, colors.onSurface, s83.x(16), false, 1, 2));
                        ComposeUi.text(row, amount, null, new TextPayload(amount, colors.onSurface, s83.x(16), true, 1, 2));
                        ComposeUi.textButton(row, filtered ? StringResources.text(R.string.all_accounts, row) : "Only " + name,
                                () -> { host.filterWallet(filtered ? null : wallet.id); return Unit.INSTANCE; }, null, 0L, true);
                    });
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    /** Moves the wallet by places (up when negative) one place at a time, then saves the order. */
    private Object move(String id, int places) {
        int from = ids().indexOf(id);
        int to = Math.max(0, Math.min(order.size() - 1, from + places));
        if (from < 0 || to == from) {
            return Unit.INSTANCE;
        }
        dragging.setValue(Boolean.TRUE);
        FourArgLambda onMove = (FourArgLambda) reorderState.onMove.getValue();
        for (int i = from, step = Integer.signum(to - from); i != to; i += step) {
            onMove.invoke(null, new AccountItem(i, ((CachedRecord) order.get(i)).id), new AccountItem(i + step, ((CachedRecord) order.get(i + step)).id), null);
        }
        host.saveOrder(ids(), () -> { dragging.setValue(Boolean.FALSE); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (Object wallet : order) {
            ids.add(((CachedRecord) wallet).id);
        }
        return ids;
    }
}
