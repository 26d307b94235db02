/*
 * Binds entity fields to prepared SQL statements and runs them, one statement per entity, on a
 * SupportDatabase connection. EntityInsertAdapter pairs one SQL string with a binder function.
 * EntityUpsertAdapter tries its insert adapter first and falls back to its update adapter when the
 * insert fails on a key clash. The bind functions fill the one-based parameter slots of the
 * wallet, category, transaction, budget and exchange-rate statements, so their order must match
 * the column order of the SQL they are used with.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException

/** Writes entities with one INSERT statement (Room's EntityInsertAdapter). */
class EntityInsertAdapter<T>(private val sql: String, private val binder: (SqliteCursor, T) -> Unit) {
    fun insert(connection: SupportDatabase, entity: T) {
        // Each call prepares a fresh statement and closes it in the finally block, even when
        // binding or stepping throws.
        val statement = connection.prepare(sql)
        try {
            binder(statement, entity)
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Entities are inserted one at a time and no transaction is opened here, so a failure partway
     * through leaves the earlier rows written.
     */
    fun insert(connection: SupportDatabase, entities: Iterable<T>) {
        for (entity in entities) {
            insert(connection, entity)
        }
    }
}

/** Inserts an entity, or updates its row when the key is taken (Room's EntityUpsertAdapter). */
class EntityUpsertAdapter<T>(private val insert: EntityInsertAdapter<T>, private val update: EntityInsertAdapter<T>) {
    fun upsert(connection: SupportDatabase, entity: T) {
        try {
            insert.insert(connection, entity)
        } catch (e: SQLiteConstraintException) {
            // A constraint error without a message is rethrown, because it cannot be identified as
            // a key clash.
            val message = e.message ?: throw e
            // Only a clash on the key turns into an update; other constraint failures stay errors.
            if (!message.contains("unique", ignoreCase = true) && !message.contains("2067") && !message.contains("1555")) {
                throw e
            }
            update.insert(connection, entity)
        }
    }

    /**
     * Each entity is upserted separately, so one batch can mix inserts and updates.
     */
    fun upsert(connection: SupportDatabase, entities: Iterable<T>) {
        for (entity in entities) {
            upsert(connection, entity)
        }
    }
}

/** Binds a nullable text. */
internal fun SqliteCursor.bindTextOrNull(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindText(index, value)
}

internal fun SqliteCursor.bindLongOrNull(index: Int, value: Long?) {
    if (value == null) bindNull(index) else bindLong(index, value)
}

/**
 * Booleans are bound as 1 or 0, sortOrder is widened to Long, and updatedBy and deletedAt may bind
 * NULL, for fourteen slots in all.
 */
internal fun bindWallet(statement: SqliteCursor, entity: WalletEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.budgetId)
    statement.bindText(3, entity.name)
    statement.bindText(4, entity.type)
    statement.bindText(5, entity.currencyCode)
    statement.bindText(6, entity.currencySymbol)
    statement.bindText(7, entity.openingBalance)
    statement.bindLong(8, entity.sortOrder.toLong())
    statement.bindLong(9, if (entity.archived) 1L else 0L)
    statement.bindLong(10, entity.createdAt)
    statement.bindLong(11, entity.updatedAt)
    statement.bindTextOrNull(12, entity.updatedBy)
    statement.bindLong(13, if (entity.deleted) 1L else 0L)
    statement.bindLongOrNull(14, entity.deletedAt)
}

internal fun bindCategory(statement: SqliteCursor, entity: CategoryEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.title)
    statement.bindLong(3, if (entity.isDefault) 1L else 0L)
    statement.bindText(4, entity.icon)
    statement.bindText(5, entity.colorHex)
    statement.bindText(6, entity.type)
    statement.bindLong(7, entity.sortOrder.toLong())
    statement.bindLong(8, entity.createdAt)
    statement.bindLong(9, entity.updatedAt)
    statement.bindTextOrNull(10, entity.updatedBy)
    statement.bindLong(11, if (entity.deleted) 1L else 0L)
    statement.bindLongOrNull(12, entity.deletedAt)
}

/**
 * This binds seventeen slots. categoryId, note, the transfer fields, createdBy, updatedBy and
 * deletedAt may be NULL, and amount, date and time are bound as text.
 */
internal fun bindTransaction(statement: SqliteCursor, entity: TransactionEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.budgetId)
    statement.bindText(3, entity.walletId)
    statement.bindTextOrNull(4, entity.categoryId)
    statement.bindText(5, entity.kind)
    statement.bindText(6, entity.amount)
    statement.bindText(7, entity.date)
    statement.bindText(8, entity.time)
    statement.bindTextOrNull(9, entity.note)
    statement.bindTextOrNull(10, entity.transferId)
    statement.bindTextOrNull(11, entity.transferDirection)
    statement.bindTextOrNull(12, entity.createdBy)
    statement.bindLong(13, entity.createdAt)
    statement.bindLong(14, entity.updatedAt)
    statement.bindTextOrNull(15, entity.updatedBy)
    statement.bindLong(16, if (entity.deleted) 1L else 0L)
    statement.bindLongOrNull(17, entity.deletedAt)
}

/**
 * This binds ten slots with no deleted flag, and baseCurrency and ownerUid may be NULL.
 */
internal fun bindBudget(statement: SqliteCursor, entity: BudgetEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.type)
    statement.bindText(3, entity.name)
    statement.bindTextOrNull(4, entity.baseCurrency)
    statement.bindTextOrNull(5, entity.ownerUid)
    statement.bindText(6, entity.myRole)
    statement.bindLong(7, entity.createdAt)
    statement.bindLong(8, entity.updatedAt)
    statement.bindText(9, entity.memberUidsJson)
    statement.bindText(10, entity.rolesJson)
}

/**
 * The rate is bound as text, not as a number, so the entity's string is stored unchanged.
 */
internal fun bindExchangeRate(statement: SqliteCursor, entity: ExchangeRateEntity) {
    statement.bindText(1, entity.code)
    statement.bindText(2, entity.rateToUsd)
    statement.bindLong(3, entity.fetchedAt)
}
