package unnamed

/**
 * The kinds of records a shared budget syncs, each a Firestore sub-collection of budgets/{id}.
 * Declared in the order pulled records are applied: categories, then wallets, then transactions.
 */
enum class EntityType(@JvmField val collectionName: String) {
    CATEGORIES("categories"),
    WALLETS("wallets"),
    TRANSACTIONS("transactions")
}

// The callers' other names for the record kind.
typealias CollectionType = EntityType
typealias EntityKind = EntityType
typealias CollectionSpec = EntityType

/** One synced record: its kind and its document id. */
data class EntityKey(@JvmField val type: EntityType, @JvmField val id: String)

typealias RecordKey = EntityKey
