package unnamed

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.ReadScope
import androidx.datastore.core.Storage
import androidx.datastore.core.StorageConnection

// A data store read's outcome: the data (ValueSnapshot) or the failure (ErrorResult), at a version.
typealias LoadResult = ResultBase

/**
 * The reading side of a data store (DataStoreImpl): reads the stored data through its storage
 * connection, at the version its coordinator counts.
 */
class ResultLoader(private val storage: Storage<Any?>, private val coordinator: InterProcessCoordinator) {
    /** The connection to the storage, opened on first use. */
    val store: Lazy<StorageConnection<Any?>> = lazy { storage.createConnection() }

    fun counter(): InterProcessCoordinator = coordinator

    /** Reads the data with its version; locked tells whether the caller holds the write lock. */
    suspend fun load(locked: Boolean): Any? {
        val version = coordinator.getVersion()
        val data = store.value.readScope { readData() }
        return ValueSnapshot(data, data?.hashCode() ?: 0, version)
    }
}

/** The coordinator's version (getVersion) under the name the reads use. */
suspend fun InterProcessCoordinator.current(): Int = getVersion()

/** readScope under the name the reads use. */
suspend fun StorageConnection<Any?>.execute(block: suspend ReadScope<Any?>.(Boolean) -> Any?): Any? = readScope(block)

/** The read block: the stored data. kind is the merged lambda's case (3). */
@Suppress("FunctionName")
fun QueryBlock(kind: Int, completion: kotlin.coroutines.Continuation<*>?): suspend ReadScope<Any?>.(Boolean) -> Any? =
    { readData() }
