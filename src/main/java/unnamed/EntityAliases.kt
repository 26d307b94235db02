package unnamed

// The callers' other names for the table rows.
typealias WalletRow = WalletEntity
typealias TransactionRow = TransactionEntity
typealias CategoryRow = CategoryEntity
