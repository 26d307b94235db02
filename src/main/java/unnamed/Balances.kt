/*
 * Builds each wallet's balance from a snapshot: it starts from every wallet's stored balance, then
 * applies the transactions in order, adding or subtracting each amount.
 */
package unnamed

import java.math.BigDecimal

/** Wallet balances: the opening balance plus incomes and incoming transfers, less the rest. */
object Balances {
    @JvmStatic
    fun compute(snapshot: EntryData): LinkedHashMap<String, BigDecimal> {
        val balances = LinkedHashMap<String, BigDecimal>()
        for (wallet in snapshot.wallets) {
            balances[wallet.id] = wallet.balance
        }
        for (transaction in snapshot.transactions) {
            // Transactions whose accountId matches no wallet are skipped.
            val current = balances[transaction.accountId] ?: continue
            val incoming = when (transaction.kind) {
                TransactionType.INCOME -> true
                // A transfer counts as incoming only when direction is exactly "IN"; any other
                // value is subtracted.
                TransactionType.TRANSFER -> transaction.direction == "IN"
                else -> false
            }
            balances[transaction.accountId] = if (incoming) current.add(transaction.amount) else current.subtract(transaction.amount)
        }
        return balances
    }
}
