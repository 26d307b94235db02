// Stands in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore): one app's
// entry to the document store; collections, documents, batches and transactions. Every instance
// in the process reads and writes the same in-memory StoreServer, as clients of one server do.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.quavotro.stubs.Background;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> INSTANCES = new HashMap<>();
    private static final int MAX_TRANSACTION_ATTEMPTS = 5;

    private final FirebaseApp app;

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseFirestore firestore = INSTANCES.get(app.getName());
            if (firestore == null || firestore.app != app) {
                firestore = new FirebaseFirestore(app);
                INSTANCES.put(app.getName(), firestore);
            }
            return firestore;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    private static String[] segments(String path, String what) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided " + what + " path must not be empty.");
        }
        String[] parts = path.split("/", -1);
        for (String part : parts) {
            if (part.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        return parts;
    }

    public CollectionReference collection(String collectionPath) {
        if (segments(collectionPath, "collection").length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath + " has " + segments(collectionPath, "collection").length);
        }
        return new CollectionReference(this, collectionPath);
    }

    /** The documents of every collection with this id, wherever it sits (a collection group). */
    public Query collectionGroup(String collectionId) {
        if (collectionId.contains("/")) {
            throw new IllegalArgumentException("Invalid collectionId '" + collectionId + "'. Collection IDs must not contain '/'.");
        }
        return new Query(this, collectionId, new java.util.ArrayList<>(), new java.util.ArrayList<>(), -1, true);
    }

    public DocumentReference document(String documentPath) {
        if (segments(documentPath, "document").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + documentPath + " has " + segments(documentPath, "document").length);
        }
        return new DocumentReference(this, documentPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** Runs the function on a background thread, and again (up to five times) while its reads went stale. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        // Each attempt reads and commits against the in-process StoreServer rather than a remote
        // server, so the only ABORTED commit that causes a retry is one where another commit in
        // this process has changed a document the function read.
        return Tasks.call(Background.WORK, () -> {
            FirebaseFirestoreException aborted = null;
            for (int attempt = 0; attempt < MAX_TRANSACTION_ATTEMPTS; attempt++) {
                Transaction transaction = new Transaction(this);
                TResult result = updateFunction.apply(transaction);
                transaction.committed = true;
                try {
                    StoreServer.INSTANCE.commit(transaction.writes, transaction.readVersions);
                    return result;
                } catch (FirebaseFirestoreException e) {
                    if (e.getCode() != FirebaseFirestoreException.Code.ABORTED) {
                        throw e;
                    }
                    aborted = e;
                }
            }
            throw aborted;
        });
    }
}
