/*
 * Holds account and local-store operations that work through the given repositories. The
 * display-name update validates locally, calls a callable cloud function, refreshes the token and
 * reloads the user, in that order. The save methods keep an existing row's position and creation
 * time; otherwise they append after the highest current position.
 */
package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class UserProfileUpdate(
    private val authRepository: AuthRepository,
    private val name: String,
) {
    suspend fun updateDisplayName() {
        val user = authRepository.requireAuth().currentUser ?: throw NotSignedInException()
        // Control characters become spaces, whitespace runs collapse and the ends are trimmed,
        // e.g. "␠Ann\tLee\n" gives "Ann Lee". An empty result or more than 40 code points is
        // rejected; a surrogate-pair emoji counts once.
        val displayName = name
            .replace(Regex("[\\u0000-\\u001f\\u007f]"), " ")
            .replace(Regex("\\s+"), " ")
            .trim()
            .takeIf { trimmed -> trimmed.isNotEmpty() && trimmed.codePointCount(0, trimmed.length) <= 40 }
            ?: throw InvalidDisplayNameException()

        val functions = authRepository.firebase.functions ?: throw FunctionsUnavailableException()
        try {
            (
                functions.getHttpsCallable("setDisplayName").call(
                    mapOf("displayName" to displayName)
                )
            ).await()
        } catch (e: FirebaseFunctionsException) {
            val code = e.code
            // A server INVALID_ARGUMENT maps to the same exception as local rejection; any other
            // code travels by its name.
            throw if (code == FirebaseFunctionsException.Code.INVALID_ARGUMENT) InvalidDisplayNameException() else DisplayNameUpdateException(code.name)
        }

        // A failed token refresh does not stop the update.
        try {
            val firebaseAuth = FirebaseAuth.getInstance(authRepository.firebase.app!!)
            // getIdToken(true) asks for a fresh token instead of a cached one.
            firebaseAuth.currentUser?.getIdToken(true)?.await()
        } catch (e: Throwable) {
        }

        authRepository.reloadUser()
    }

    suspend fun reauthenticate(context: Context): Boolean {
        val credential = authRepository.signInWithGoogle(context)
        val resultHolder = authRepository.requireAuth().signInWithCredential(credential).await()
        authRepository.reauthenticate(resultHolder.user)
        // False when additionalUserInfo is null, so only an explicit new-user flag returns true.
        return resultHolder.additionalUserInfo?.isNewUser == true
    }

    suspend fun saveCategory(repository: CollectionRepository, category: Category) {
        val existing = repository.dao.findCategory(category.id)
        // Appends a new category after the highest position: max 4 gives 5, no categories gives 0.
        val position = existing?.position ?: ((repository.dao.maxCategoryPosition() ?: -1) + 1)
        val createdAt = existing?.createdAt ?: repository.clock.millis()
        val entity = category.copy(position = position, createdAt = createdAt).toEntity(repository.clock.millis())
        repository.dao.upsertCategory(entity)
    }

    suspend fun saveItem(repository: CollectionRepository, item: CachedRecord) {
        val existing = repository.dao.findItem(item.id)
        // Positions are counted per categoryId, so each category numbers its items from 0.
        val position = existing?.position ?: ((repository.dao.maxItemPosition(item.categoryId) ?: -1) + 1)
        val createdAt = existing?.createdAt ?: repository.clock.millis()
        val normalized = item.copy(
            amount = normalizeAmount(item.amount),
            position = position,
            createdAt = createdAt
        )
        val updatedAt = repository.clock.millis()
        // pinned and remoteId come from the stored row, so a new item starts unpinned with no
        // remote id.
        val entity = ItemEntity(
            normalized.id,
            normalized.categoryId,
            normalized.title,
            normalized.type.code,
            normalized.description,
            normalized.currencySymbol,
            normalizeAmount(normalized.amount).toPlainString(),
            normalized.position,
            existing?.pinned ?: false,
            normalized.createdAt,
            updatedAt,
            existing?.remoteId,
            false,
            null
        )
        repository.dao.upsertItem(entity)
    }

    suspend fun saveCategoryList(repository: EntryListRepository, key: String, entries: List<ListEntry>) {
        // Deletion first means the stored rows under key are exactly entries, ordered by list
        // index; an empty list leaves none.
        repository.dao.deleteByKey(key)
        val entities = entries.mapIndexed { index, entry ->
            ListEntryEntity(key, entry.label, entry.value, entry.detail, null, index)
        }
        repository.dao.insertAll(entities)
    }

    suspend fun preventInput(pending: PendingMutation, target: MutationTarget, priority: MutationPriority) {
        try {
            // Waits at most 1500 ms; a timeout throws TimeoutCancellationException, and the
            // finally block still runs.
            withTimeout(1500L) { target.awaitIdle() }
        } finally {
            // Under PreventUserInput the pending mutation is not released, even after a timeout.
            if (priority != MutationPriority.PreventUserInput) {
                pending.release()
            }
        }
    }
}
