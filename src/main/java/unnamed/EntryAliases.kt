package unnamed

// The entry screen's model under the names the Kotlin files use.
typealias TransactionEntryState = EntryState
typealias LedgerSnapshot = EntryData
typealias Category = CachedEntry
typealias TransactionKind = TransactionType
