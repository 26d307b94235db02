// Stands in for com.google.firebase.firestore.Transaction (firebase-firestore): reads recorded with
// their versions, then writes committed together only if nothing read has changed since.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    final Map<String, Long> readVersions = new HashMap<>();
    final List<Write> writes = new ArrayList<>();
    boolean committed;

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    private void check(DocumentReference ref) {
        if (ref == null) {
            throw new NullPointerException("Provided DocumentReference must not be null.");
        }
        if (ref.firestore != firestore) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
        if (committed) {
            throw new IllegalStateException("A transaction object cannot be used after its update callback has been invoked.");
        }
    }

    public DocumentSnapshot get(DocumentReference ref) throws FirebaseFirestoreException {
        check(ref);
        if (!writes.isEmpty()) {
            throw new FirebaseFirestoreException("Firestore transactions require all reads to be executed before all writes.",
                    FirebaseFirestoreException.Code.INVALID_ARGUMENT);
        }
        StoreServer.Doc doc;
        synchronized (StoreServer.INSTANCE) {
            doc = StoreServer.INSTANCE.read(ref.path);
            // The library fails a second read at once with ABORTED if the document's version has
            // changed since the first read, but here the first version is kept and the change
            // aborts only at commit.
            readVersions.putIfAbsent(ref.path, doc == null ? 0L : doc.version);
        }
        return new DocumentSnapshot(firestore, ref.path, doc == null ? null : doc.data);
    }

    public Transaction set(DocumentReference ref, Object data) {
        return set(ref, data, SetOptions.OVERWRITE);
    }

    public Transaction set(DocumentReference ref, Object data, SetOptions options) {
        check(ref);
        writes.add(Write.set(ref, data, options));
        return this;
    }

    public Transaction update(DocumentReference ref, Map<String, Object> data) {
        check(ref);
        writes.add(Write.update(ref, Write.dottedFields(data)));
        return this;
    }

    public Transaction update(DocumentReference ref, String field, Object value, Object... moreFieldsAndValues) {
        check(ref);
        writes.add(Write.update(ref, Write.fieldPairs(field, value, moreFieldsAndValues)));
        return this;
    }

    public Transaction delete(DocumentReference ref) {
        check(ref);
        writes.add(Write.delete(ref));
        return this;
    }
}
