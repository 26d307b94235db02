/*
 * Callable whose work depends on kind. Kind 0 submits a DelegatingTask built from arg1 and arg2 to
 * the executor held by arg0 and returns what submit returns. Any other kind runs the body of a
 * Firestore transaction that pushes a list of changes under one budget document. It builds one
 * reference per change and reads every one through the transaction before any write. It then
 * chooses to write or skip each change by comparing revisions and returns one result per change,
 * in input order.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class TransactionTask implements Callable {
    /**
     * For kind 0 the args are an ExecutorHolder, a Callable and a CompletionSource. Otherwise they
     * are a FirebaseFirestore, a Quad request and a Transaction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final byte kind;

    public TransactionTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return ((ExecutorHolder) this.arg0).executor.submit(new DelegatingTask((Callable) this.arg1, (CompletionSource) this.arg2, (byte) 16));
            default:
                FirebaseFirestore firestore = (FirebaseFirestore) this.arg0;
                Quad request = (Quad) this.arg1;
                Transaction transaction = (Transaction) this.arg2;
                // The Quad carries the change list, the holder whose firestore builds the
                // references, the budget document id, and the string written as updatedBy and as
                // the fallback creator.
                List list = (List) request.first;
                BudgetRecordRemote holder = (BudgetRecordRemote) request.second;
                String str = (String) request.third;
                String str2 = (String) request.fourth;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (PushChange pending : (Iterable<PushChange>) list) {
                    // Each path is budgets/str/collection-of-the-change-type/change-id, built from
                    // holder.firestore rather than the firestore in arg0.
                    arrayList.add(((FirebaseFirestore) holder.firestore).collection("budgets").document(str).collection(pending.getKey().type.collectionName).document(pending.getKey().id));
                }
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                // Every read happens in this loop, before any transaction.set, as Firestore
                // transactions require. Snapshot i matches change i and reference i.
                for (int index = 0; index < size; index++) {
                    DocumentReference documentReference2 = (DocumentReference) arrayList.get(index);
                    arrayList2.add(transaction.get(documentReference2));
                }
                Iterable<PushChange> iterable = (List) request.first;
                ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                int i = 0;
                for (PushChange change : iterable) {
                    int i2 = i + 1;
                    // Check on the counter that pairs each change with its snapshot and reference
                    // by position.
                    if (i < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    DocumentSnapshot snapshot = (DocumentSnapshot) arrayList2.get(i);
                    snapshot.getClass();
                    // A missing document gives a null record; an existing one is parsed for the
                    // change's entity type.
                    SyncRecord record = !snapshot.exists() ? null : GrpcHelper.buildRecord(change.getKey().type, snapshot);
                    change.getClass();
                    str2.getClass();
                    // z marks a record that exists but is flagged deleted.
                    boolean z = record != null && record.deleted;
                    Object action;
                    if (change instanceof UpsertChange) {
                        UpsertChange upsert = (UpsertChange) change;
                        // A live record conflicts when the upsert has no baseRev or one unequal to
                        // the stored rev. For example, baseRev 3 against stored rev 4 is skipped
                        // with a ConflictResult carrying the stored record.
                        if (record != null && !z && (upsert.baseRev == null || record.rev != upsert.baseRev.longValue())) {
                            action = new SkipAction(new ConflictResult(upsert.entityId, record));
                        } else if (record == null && upsert.baseRev != null) {
                            action = new SkipAction(new MissingResult(upsert.entityId));
                        } else if (z && upsert.baseRev != null) {
                            action = new SkipAction(new MissingResult(upsert.entityId));
                        } else {
                            // Otherwise the next revision is written: a new document gets rev 1,
                            // and a deleted record at rev 5 with no baseRev gets rev 6. A known
                            // creator is kept, otherwise str2 is used.
                            long rev = (record != null ? record.rev : 0L) + 1L;
                            String createdBy = (record == null || record.createdBy == null) ? str2 : record.createdBy;
                            action = new WriteAction(rev, createdBy, record != null, false, new WrittenResult(upsert.entityId, upsert.fields, rev, createdBy, upsert.updatedAtMillis));
                        }
                    } else if (change instanceof DeleteChange) {
                        // A live record gets a deleted write at rev + 1. An absent or
                        // already-deleted record is skipped but still yields DeletedResult, so
                        // repeated deletes report the same outcome.
                        if (record != null && !z) {
                            action = new WriteAction(record.rev + 1L, record.createdBy == null ? str2 : record.createdBy, true, true, new DeletedResult(((DeleteChange) change).entityId));
                        } else {
                            action = new SkipAction(new DeletedResult(((DeleteChange) change).entityId));
                        }
                    } else {
                        Unreachable.noWhenBranch();
                        return null;
                    }
                    if (action instanceof WriteAction) {
                        WriteAction write = (WriteAction) action;
                        HashMap map = new HashMap();
                        Object serverTimestamp = FieldValue.serverTimestamp();
                        // write.deleted is set only for deletes, which keep the stored data and
                        // add deletedAt. The else branch is therefore always an upsert, which
                        // writes its own fields plus updatedAt from its client time.
                        if (write.deleted) {
                            Map mapC = snapshot.getData();
                            if (mapC == null) {
                                mapC = EmptyMap.INSTANCE;
                            }
                            map.putAll(mapC);
                            map.put("deletedAt", serverTimestamp);
                        } else {
                            map.putAll(((UpsertChange) change).fields);
                            map.put("updatedAt", new Timestamp(new Date(((UpsertChange) change).updatedAtMillis)));
                        }
                        // These bookkeeping keys are put after the data, so they override any
                        // same-named keys from the upsert fields or the old document.
                        map.put("rev", Long.valueOf(write.rev));
                        map.put("updatedBy", str2);
                        map.put("serverUpdatedAt", serverTimestamp);
                        map.put("deleted", Boolean.valueOf(write.deleted));
                        map.put("createdBy", write.createdBy);
                        // A revived deleted record counts as existing because its record is
                        // non-null, so its stored createdAt survives.
                        Object createdAtValue = serverTimestamp;
                        Timestamp createdAt = snapshot.getTimestamp("createdAt");
                        if (createdAt != null) {
                            // an existing creation time is only kept for documents that already existed
                            if (!write.existed) {
                                createdAt = null;
                            }
                            if (createdAt != null) {
                                createdAtValue = createdAt;
                            }
                        }
                        map.put("createdAt", createdAtValue);
                        // The reference at the same index as the change is the one written.
                        DocumentReference documentReference = (DocumentReference) arrayList.get(i);
                        transaction.set(documentReference, map);
                        action = write.result;
                    } else if (!(action instanceof SkipAction)) {
                        Unreachable.noWhenBranch();
                        return null;
                    } else {
                        action = ((SkipAction) action).result;
                    }
                    // Written and skipped changes both add their result, so the output lines up
                    // index for index with the input.
                    arrayList3.add(action);
                    i = i2;
                }
                return arrayList3;
        }
    }
}
