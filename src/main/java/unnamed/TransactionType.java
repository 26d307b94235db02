/*
 * Three transaction kinds, declared in order: expense, income, transfer.
 */
package unnamed;

public enum TransactionType {
    EXPENSE,
    INCOME,
    TRANSFER
}
