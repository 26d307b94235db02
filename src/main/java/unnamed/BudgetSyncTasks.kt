package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Suspend tasks for budget storage: writing a content file, running the member transaction,
 * fetching changed records, setting a member role and accepting an invite.
 */

internal suspend fun writeContentFile(target: FileTarget, content: Any?) {
  val file = target.file
  try {
    FileOutputStream(file).use { fos ->
      ContentEncoder.encode(content, OutputSink(fos))
      // Forces the written bytes to the device before the stream is closed, so a completed write
      // survives a crash.
      fos.fd.sync()
    }
  } catch (e: FileNotFoundException) {
    // A file that cannot be opened is reported against its parent directory
    throw Padding.storageError(file.parent, e)
  }
}

internal suspend fun syncMembers(handle: BudgetRecordRemote, list: List<*>, first: String, second: String): Any? {
  val firestore = handle.firestore
  val update = MemberTransaction(list, handle, first, second)
  return firestore.runTransaction(update).await()
}

internal suspend fun fetchMemberRecords(spec: CollectionSpec, handle: BudgetRecordRemote, budgetId: String, since: SyncStamp?): List<Any?> {
  // Records come back oldest update first. With a stamp, only those updated strictly after it are
  // fetched; without one, the whole collection is.
  val query = (handle.firestore.collection("budgets").document(budgetId).collection(spec.collectionName))
    .orderBy(FieldPath.of("serverUpdatedAt"), Query.Direction.ASCENDING)
    .let { q ->
      if (since != null) q.where(Filter.greaterThan(FieldPath.of("serverUpdatedAt"), Timestamp(since.seconds, since.nanos)))
      else q
    }
  return query.get().await().documents.map { document -> GrpcHelper.buildRecord(spec, document) }
}

internal suspend fun setMemberRole(service: RatesDao, budgetId: String, uid: String, role: String) {
  val functions = service.functions
  functions.getHttpsCallable("setMemberRole").call(mapOf("budgetId" to budgetId, "uid" to uid, "role" to role)).await()
}

// Accepts the invite, then publishes the role it grants.
internal suspend fun acceptInviteAndPublish(flow: InviteFlow, first: String, second: String, role: String) {
  // The invite is accepted as the signed-in user; the role is only what is published.
  flow.repository.acceptInvite(first, second, flow.repository.authRepository.account.value?.uid ?: throw SharingUnavailableException())
  // Posted only after acceptInvite returns. Any role other than viewer or owner is published as
  // editor.
  flow.events.post(RoleChanged(when (role) { "viewer" -> MemberRole.VIEWER; "owner" -> MemberRole.OWNER; else -> MemberRole.EDITOR }))
}
