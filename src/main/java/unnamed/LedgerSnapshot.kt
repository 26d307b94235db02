package unnamed

/** The ledger as the app reads it: wallets, categories and transactions. */
data class LedgerSnapshot(
    @JvmField val accounts: List<Account>,
    @JvmField val categories: List<Category>,
    @JvmField val transactions: List<Item>
)
