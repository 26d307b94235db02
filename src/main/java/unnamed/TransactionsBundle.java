/*
 * Holds a period's grouped expenses, incomes and transfers together with the expense and income
 * totals. The three lists are also handed to the WidgetRows superclass.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

/** A period's transactions as the transactions tab shows them: its sections and the expense and income totals. */
public final class TransactionsBundle extends WidgetRows {
    public final List<ItemGroup> expenses;
    public final List<ItemGroup> incomes;
    public final List<TransferGroup> transfers;
    public final BigDecimal expenseTotal;
    public final BigDecimal incomeTotal;

    public TransactionsBundle(List<ItemGroup> expenses, List<ItemGroup> incomes, List<TransferGroup> transfers,
            BigDecimal expenseTotal, BigDecimal incomeTotal) {
        super(expenses, incomes, transfers);
        this.expenses = expenses;
        this.incomes = incomes;
        this.transfers = transfers;
        this.expenseTotal = expenseTotal;
        this.incomeTotal = incomeTotal;
    }

    /**
     * True only when all three lists are empty. The totals are never consulted, so any empty
     * bundle counts as empty whatever they hold.
     */
    public boolean isEmpty() {
        return expenses.isEmpty() && incomes.isEmpty() && transfers.isEmpty();
    }
}
