/*
 * Draws one list of items inside a rendering callback, where the variant byte selects the list and
 * the drawing call. Each call gets a context and an integer of flags, asks the context whether to
 * render, and either draws every item of the chosen WidgetRows list with the same six captured
 * values or calls skip. The captured values are passed through unchanged; the class only stores
 * them and forwards them.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;

public final class LayoutApplier implements Action2 {
    /**
     * Captured values handed as they are to every item drawn; none of them is read or changed
     * here.
     */
    public final SnapshotStateMap $actionLabel;
    public final MainScreenData $onActionClicked;
    public final boolean $rowDividers;
    public final RouteNavigatorFunction $sharedViewModel;
    public final Formatter $viewModelStoreOwner;
    public final WidgetRows $widgetRows;
    /**
     * 0 draws primaryGroups, 1 draws secondaryGroups, and any other value draws itemLists as
     * transfer entries.
     */
    public final byte variant;

    public LayoutApplier(WidgetRows rows, MainScreenData onActionClicked, Formatter viewModelStoreOwner, boolean rowDividers, SnapshotStateMap label, RouteNavigatorFunction sharedViewModel, byte variant) {
        this.variant = variant;
        this.$widgetRows = rows;
        this.$onActionClicked = onActionClicked;
        this.$viewModelStoreOwner = viewModelStoreOwner;
        this.$rowDividers = rowDividers;
        this.$actionLabel = label;
        this.$sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        WidgetRows rows = this.$widgetRows;
        switch (b) {
            case 0: {
                ActionContext actionContext = (ActionContext) first;
                int intValue = ((Integer) second).intValue();
                // Bit 0 of the flags is passed as is, and the second argument is false only when
                // the low two bits equal 2: flags 2 give (0, false), flags 3 give (1, true), flags
                // 0 give (0, true).
                if (actionContext.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    Iterator iterator = rows.primaryGroups.iterator();
                    while (iterator.hasNext()) {
                        // Each group is drawn in list order with the same captured values, and the
                        // constant 512 is passed on every call.
                        TransactionComposables.showTransactionRow((ItemGroup) iterator.next(), (MainScreenData) this.$onActionClicked, (Formatter) this.$viewModelStoreOwner, (boolean) this.$rowDividers, (SnapshotStateMap) this.$actionLabel, (RouteNavigatorFunction) this.$sharedViewModel, (dm1) actionContext, 512);
                    }
                } else {
                    // When shouldRender returns false nothing is drawn and skip is called instead.
                    actionContext.skip();
                }
                return unit;
            }
            case 1: {
                ActionContext actionContext = (ActionContext) first;
                int intValue = ((Integer) second).intValue();
                if (actionContext.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    Iterator iterator = rows.secondaryGroups.iterator();
                    while (iterator.hasNext()) {
                        TransactionComposables.showTransactionRow((ItemGroup) iterator.next(), (MainScreenData) this.$onActionClicked, (Formatter) this.$viewModelStoreOwner, (boolean) this.$rowDividers, (SnapshotStateMap) this.$actionLabel, (RouteNavigatorFunction) this.$sharedViewModel, (dm1) actionContext, 512);
                    }
                } else {
                    actionContext.skip();
                }
                return unit;
            }
            // Covers every variant other than 0 and 1; the elements of itemLists are cast to
            // TransferGroup and drawn with showTransferEntry.
            default: {
                ActionContext actionContext = (ActionContext) first;
                int intValue = ((Integer) second).intValue();
                if (actionContext.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    Iterator iterator = rows.itemLists.iterator();
                    while (iterator.hasNext()) {
                        TransactionComposables.showTransferEntry((TransferGroup) iterator.next(), (MainScreenData) this.$onActionClicked, (Formatter) this.$viewModelStoreOwner, (boolean) this.$rowDividers, (SnapshotStateMap) this.$actionLabel, (RouteNavigatorFunction) this.$sharedViewModel, (dm1) actionContext, 512);
                    }
                } else {
                    actionContext.skip();
                }
                return unit;
            }
        }
    }
}
