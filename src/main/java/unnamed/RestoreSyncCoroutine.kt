/*
 * Applies a SyncSnapshot to the local store for one user, in a fixed order. It first upserts every
 * record as a category, account or transaction entity, then applies deletions. Next it stores the
 * confirmed change rows, removes the acknowledged ones and writes the key-value entries. It saves
 * the cursor last. Because deletions run after all upserts, an id that appears in both records and
 * deletions ends up deleted.
 */
package unnamed

import kotlinx.serialization.encodeToString

/**
 * The store comes from dataStore.store, and userId scopes the accounts, transactions, sync rows
 * and cursor written here.
 */
class RestoreSyncCoroutine(
    private val input: SyncSnapshot,
    private val dataStore: ProfileRequest,
    private val userId: String,
) {
    /**
     * Returns Unit when the snapshot carries a cursor and null otherwise, so a caller can tell
     * whether a cursor was saved.
     */
    suspend fun run(): Unit? {
        val store: RoomLocalStore = dataStore.store

        // Records are applied grouped by the declaration order of EntityType, so one entity kind
        // is written before the next; sortedBy is stable, so input order holds within a kind.
        for (record in input.records.sortedBy { it.key.type.ordinal }) {
            val id: String = record.key.id
            val timestamp: Long = record.updatedAt
            val fields: Map<String, String> = record.data
            when (record.key.type) {
                EntityType.CATEGORIES -> {
                    val existing: CategoryEntity? = store.getCategory(id)
                    val maxSortOrder: Int? = store.getMaxCategorySortOrder()
                    // An empty table gives a null maximum, so the first new row gets 0; a maximum
                    // of 4 gives 5.
                    val nextSortOrder: Int = (maxSortOrder ?: -1) + 1
                    val title: String = fields["title"] ?: ""
                    // Position of this id among the built-in categories, or -1.
                    val defaultIndex: Int = run {
                        var index: Int = 0

                        for (defaultCategory in LabelLists.defaults) {
                            if (defaultCategory.id == id) {
                                return@run index
                            } else {
                                index++
                            }
                        }

                        -1
                    }
                    // Both checks must pass: a built-in id whose title was renamed to a custom one
                    // is not marked default, though a new row still takes its built-in list
                    // position.
                    val isDefault: Boolean = defaultIndex >= 0 && LabelLists.defaultTitles.contains(title)
                    val icon: String = fields["icon"] ?: ""
                    val colorHex: String? = fields["colorHex"]
                    // A missing colour falls back to the fixed default, and a given one is
                    // uppercased, so "#aabbcc" is stored as "#AABBCC". The type becomes INCOME
                    // only when the type field is exactly "income"; any other or missing value
                    // gives EXPENSE.
                    val color: String = colorHex?.uppercase() ?: "#8E8E93"
                    // Existing rows keep their sort order, createdAt and updatedBy. New built-ins
                    // take their list position and createdAt 0, and other new rows go after the
                    // current maximum.
                    val category: CategoryEntity = CategoryEntity(
                        id,
                        title,
                        isDefault,
                        icon,
                        color,
                        if (fields["type"] == "income") "INCOME" else "EXPENSE",
                        if (existing != null) existing.sortOrder else (if (defaultIndex >= 0) defaultIndex else nextSortOrder),
                        if (existing != null) existing.createdAt else (if (defaultIndex >= 0) 0L else timestamp),
                        timestamp,
                        existing?.updatedBy,
                        false,
                        null
                    )
                    store.upsertCategory(category)
                }
                EntityType.WALLETS -> {
                    val existing: AccountEntity? = store.getAccount(id)
                    // Unlike the category lookup, the account maximum is scoped to this user, so
                    // each user's wallets are numbered on their own.
                    val maxSortOrder: Int? = store.getMaxAccountSortOrder(userId)
                    val nextSortOrder: Int = (maxSortOrder ?: -1) + 1
                    val name: String = fields["name"] ?: ""
                    val type: String = fields["type"] ?: "bankCard"
                    val currencyCode: String = fields["currencyCode"] ?: "USD"
                    val currencySymbol: String = fields["currencySymbol"] ?: "$"
                    // A missing balance is parsed as "0". The value is parsed and normalized, then
                    // written back as text with toPlainString.
                    val openingBalance: String = AmountParser.normalize(AmountParser.parse(fields["openingBalance"] ?: "0")).toPlainString()
                    // The record carries no archived flag, so an existing account keeps its own
                    // and a new one starts unarchived.
                    val account: AccountEntity = AccountEntity(
                        id,
                        userId,
                        name,
                        type,
                        currencyCode,
                        currencySymbol,
                        openingBalance,
                        if (existing != null) existing.sortOrder else nextSortOrder,
                        if (existing != null) existing.archived else false,
                        if (existing != null) existing.createdAt else timestamp,
                        timestamp,
                        existing?.updatedBy,
                        false,
                        null
                    )
                    store.upsertAccount(account)
                }
                EntityType.TRANSACTIONS -> {
                    val existing: TransactionEntity? = store.getTransaction(id)
                    val kind: String? = fields["kind"]
                    // Both transfer kinds share the type TRANSFER and differ only by direction.
                    // Any other kind, including a missing one, becomes EXPENSE with no direction.
                    val label = when (kind) {
                        "income" -> Pair("INCOME", null)
                        "transferIn" -> Pair("TRANSFER", "IN")
                        "transferOut" -> Pair("TRANSFER", "OUT")
                        else -> Pair("EXPENSE", null)
                    }

                    val type: String = label.first
                    val direction: String? = label.second
                    // The creator is not in the record, so it is carried over from the current
                    // row.
                    val transaction = TransactionEntity(
                        id,
                        userId,
                        fields["walletId"] ?: "",
                        fields["categoryId"],
                        type,
                        AmountParser.normalize(AmountParser.parse(fields["amount"] ?: "0")).toPlainString(),
                        fields["date"] ?: "",
                        fields["time"] ?: "",
                        fields["note"],
                        fields["transferId"],
                        direction,
                        existing?.createdBy,
                        if (existing != null) existing.createdAt else timestamp,
                        timestamp,
                        existing?.updatedBy,
                        false,
                        null,
                    )

                    store.upsertTransaction(transaction)
                }
            }
        }

        // Wallet and transaction deletions pass userId along with the id. Category refs in
        // deletions trigger no store call.
        for (ref in input.deletions) {
            when (ref.type) {
                EntityType.CATEGORIES -> {
                }
                EntityType.WALLETS -> {
                    store.deleteAccount(ref.id, userId)
                }
                EntityType.TRANSACTIONS -> {
                    store.deleteTransaction(ref.id, userId)
                }
            }
        }

        // An empty change list skips the store call entirely.
        if (!input.changes.isEmpty()) {
            // Each change is destructured by position. Its payload is encoded to JSON text with
            // the shared json instance and keyed by the entity's collection name and id.
            val syncRecords: List<SyncConfirmedEntity> = input.changes.map { (ref, payload, version, operation, changedAt) ->
                SyncConfirmedEntity(
                    userId,
                    ref.type.collectionName,
                    ref.id,
                    dataStore.json.encodeToString(payload),
                    version,
                    operation,
                    changedAt
                )
            }

            store.upsertSyncRecords(syncRecords)
        }

        // This runs after the confirmed upsert, so a ref that is both changed and acknowledged
        // ends with no sync row.
        for (ref in input.acknowledged) {
            store.removeSyncRecord(userId, ref.type.collectionName, ref.id)
        }

        for (entry in input.keyValues) {
            val key: String = entry.key
            val value: String? = entry.value
            // The value is passed first and the key second, and a null value is passed through
            // unchanged.
            store.putEntry(value, key)
        }

        val cursor: String? = input.cursor
        // The cursor is written only after every other step has run, and only when present.
        if (cursor != null) {
            store.upsertSyncState(SyncCursorEntity(userId, cursor))
            return Unit
        }
        return null
    }
}
