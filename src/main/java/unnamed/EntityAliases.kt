package unnamed

// The callers' other names for the table rows.
typealias WalletRow = WalletEntity
typealias TransactionRow = TransactionEntity
typealias CategoryRow = CategoryEntity

/**
 * The budget row under TransactionRepository's argument names, which follow the budget table's
 * columns in order: memberOrigin is the name, name the base currency, memberId the owner,
 * syncStateName my role, members and metadata the member and role JSON.
 */
fun LedgerEntity(
    id: String,
    type: String,
    memberOrigin: String,
    name: String?,
    memberId: String?,
    syncStateName: String,
    createdAtEpochMillis: Long,
    updatedAtEpochMillis: Long,
    members: String,
    metadata: String
): BudgetEntity = BudgetEntity(id, type, memberOrigin, name, memberId, syncStateName, createdAtEpochMillis, updatedAtEpochMillis, members, metadata)

// The ledger DAO's count statement under DelayedRetryLambda's name.
typealias CountQuery = StatementLambda

// The wallet and budget rows under the names RestoreSyncCoroutine and StateDispatcher use.
typealias AccountEntity = WalletEntity
typealias WorkspaceEntity = BudgetEntity

// The single-id DAO statements (DaoQueryFunction's cases) under their callers' names.
typealias SelectLambda = DaoQueryFunction
typealias KeyQuery = DaoQueryFunction
typealias DatabaseTask = DaoQueryFunction
