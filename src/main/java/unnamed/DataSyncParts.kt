package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// The names DataSyncCoroutine gives the pieces of its data operations.

/** A merged lambda's one-argument function face. */
typealias SingleArgFunction = Function1<Any?, Any?>

/** Room's DBUtil under DataSyncCoroutine's name (perform = performSuspending). */
typealias DbCalls = DbUtils

/** Amount helpers under DataSyncCoroutine's name. */
typealias MoneyMath = MoneyFormat

/** A row of sync_confirmed read as a change of one record: its collection and document id. */
typealias ChangeEntry = SyncConfirmedEntity

val SyncConfirmedEntity.entityType: String get() = collection
val SyncConfirmedEntity.entityId: String get() = docId

/** The transfer direction ("IN" or "OUT") of a transfer's half. */
val TransactionEntity.direction: String? get() = transferDirection

/** The context a DataStore transform runs in. */
typealias CallerContext = CoroutineContext

/** A DataStore updateData transform: suspend (current) -> new. */
typealias DataTransform = suspend (Any?) -> Any?

typealias StoreCorruptionException = androidx.datastore.core.CorruptionException

/** A built-in category as the first run seeds it. */
class CategoryTemplate(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val color: String,
    @JvmField val type: CategoryType
)

/** The built-in categories, in list order: LabelLists' defaults as templates. */
object DefaultCategories {
    @JvmField
    val templates: List<CategoryTemplate> = LabelLists.defaults.map {
        CategoryTemplate(it.id, it.title, it.icon, it.colorHex, CategoryType.valueOf(it.type))
    }
}

/** Domain category to table row. */
object CategoryMapper {
    @JvmStatic
    fun toEntity(category: CachedEntry, updatedAt: Long): CategoryEntity = category.toEntity(updatedAt)
}

/** A record's fields for export, built up one by one. */
class FieldMapBuilder {
    private val fields = LinkedHashMap<String, String>()

    fun put(key: String, value: String) {
        fields[key] = value
    }

    fun build(): Map<String, String> = fields
}

/**
 * The category DAO statements DataSyncCoroutine runs on a connection: kind 2 inserts categories
 * (first the DAO, second the rows), kind 21 reads the categories whose ids are bound to the
 * statement (first the SQL, second the ids in placeholder order).
 */
class DaoLambda(private val first: Any?, private val second: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SupportDatabase
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            (first as SyncDao_Impl).insertCategoriesOn(connection, second as List<CategoryEntity>)
            return Unit
        }
        val statement = connection.prepare(first as String)
        try {
            var index = 1
            for (id in second as Iterable<*>) {
                statement.bindText(index++, id as String)
            }
            return readCategories(statement)
        } finally {
            statement.close()
        }
    }
}

/** Reads every category row of a prepared statement. */
fun readCategories(statement: SqliteCursor): List<CategoryEntity> {
    val id = ColumnLookup.indexOf(statement, "id")
    val title = ColumnLookup.indexOf(statement, "title")
    val isDefault = ColumnLookup.indexOf(statement, "isDefault")
    val icon = ColumnLookup.indexOf(statement, "icon")
    val colorHex = ColumnLookup.indexOf(statement, "colorHex")
    val type = ColumnLookup.indexOf(statement, "type")
    val sortOrder = ColumnLookup.indexOf(statement, "sortOrder")
    val createdAt = ColumnLookup.indexOf(statement, "createdAt")
    val updatedAt = ColumnLookup.indexOf(statement, "updatedAt")
    val updatedBy = ColumnLookup.indexOf(statement, "updatedBy")
    val deleted = ColumnLookup.indexOf(statement, "deleted")
    val deletedAt = ColumnLookup.indexOf(statement, "deletedAt")
    val rows = ArrayList<CategoryEntity>()
    while (statement.step()) {
        rows.add(
            CategoryEntity(
                statement.getText(id), statement.getText(title), statement.getLong(isDefault) != 0L,
                statement.getText(icon), statement.getText(colorHex), statement.getText(type), statement.getLong(sortOrder).toInt(),
                statement.getLong(createdAt), statement.getLong(updatedAt),
                if (statement.isNull(updatedBy)) null else statement.getText(updatedBy),
                statement.getLong(deleted) != 0L, if (statement.isNull(deletedAt)) null else statement.getLong(deletedAt)
            )
        )
    }
    return rows
}

/** Upserts one wallet on a connection (first the DAO, second the row). */
class EntityLambda(private val dao: SyncDao, private val entity: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (dao as SyncDao_Impl).upsertWalletOn(p1 as SupportDatabase, entity as WalletEntity)
        return Unit
    }
}

/** The rows sync_confirmed holds for one budget. */
class LinkQueryLambda(private val budgetId: String, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = RoomLocalStore.confirmedRows(p1 as SupportDatabase, budgetId)
}

/**
 * A record's deletion, stamped with the time: kind 0 marks the record deleted in its table, kind 1
 * marks deleted the transactions booked on it (a wallet's or a category's). targetKind is the
 * record's collection name ("categories", "wallets", "transactions").
 */
class SyncStateLambda(
    private val targetId: String,
    private val time: Long,
    private val targetKind: String,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SupportDatabase
        val sql = if (kind == 0) {
            when (targetKind) {
                "categories" -> "UPDATE category SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE id = ?"
                "wallets" -> "UPDATE wallet SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE id = ?"
                else -> "UPDATE `transaction` SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE id = ?"
            }
        } else {
            when (targetKind) {
                "categories" -> "UPDATE `transaction` SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE categoryId = ? AND deleted = 0"
                "wallets" -> "UPDATE `transaction` SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE walletId = ? AND deleted = 0"
                else -> return Unit
            }
        }
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, time)
            statement.bindLong(2, time)
            statement.bindText(3, targetId)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}

/** Exports a budget's records for sync (DataSyncCoroutine variant 4). */
class BackupExporter(@JvmField val syncDao: SyncDao)

/** A DataStore's read value with the hash it had when read, and its version. */
class DataSnapshot(@JvmField val value: Any?, @JvmField val storedHash: Int, @JvmField val version: Int)

/** The version counter of a store. */
fun interface VersionTracker {
    fun currentVersion(): Any?
}

/**
 * A single-process store of one value (the read and write steps of DataStoreImpl): reads give a
 * snapshot, each write bumps the version.
 */
class FileDataStore(initial: Any?) {
    @Volatile
    private var snapshot = DataSnapshot(initial, initial?.hashCode() ?: 0, 0)

    @JvmField
    val coordinatorLazy: Lazy<ProcessCoordinator> = lazy { ProcessCoordinator(this) }

    fun versionTracker(): VersionTracker = VersionTracker { snapshot.version }

    /** The current snapshot; never suspends. */
    fun readState(requireLock: Boolean, continuation: Continuation<*>): Any? = snapshot

    /** Stores value and returns the new version; never suspends. */
    @Synchronized
    fun writeData(value: Any?, updateCache: Boolean, continuation: Continuation<*>): Any? {
        val version = snapshot.version + 1
        snapshot = DataSnapshot(value, value?.hashCode() ?: 0, version)
        return version
    }

    fun current(): Any? = snapshot.value
}

/** Runs a store's blocks one at a time, handing each the store. */
class ProcessCoordinator(private val store: FileDataStore) {
    fun lock(block: Function1<Any?, Any?>, continuation: Continuation<*>): Any? = synchronized(this) { block.invoke(store) }
}

/** A block run under a store's coordinator: kind 3 reads the store's current value. */
class DataStoreLambda(private val kind: Int, private val completion: Continuation<*>?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as FileDataStore).current()
}

/** Runs a DataStore transform on a snapshot's value (the block handed to withContext). */
class ScopedLambda(
    private val transform: DataTransform,
    private val snapshot: DataSnapshot,
    private val completion: Continuation<*>?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (transform as Function2<Any?, Any?, Any?>).invoke(snapshot.value, continuation)
}
