// Stands in for com.google.firebase.firestore.WriteBatch (firebase-firestore): writes committed
// together, all or none.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quavotro.stubs.Background;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    private void check(DocumentReference ref) {
        if (ref.firestore != firestore) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
    }

    public WriteBatch set(DocumentReference ref, Object data) {
        return set(ref, data, SetOptions.OVERWRITE);
    }

    public WriteBatch set(DocumentReference ref, Object data, SetOptions options) {
        check(ref);
        writes.add(Write.set(ref, data, options));
        return this;
    }

    /**
     * Only this Map form of update exists; the SDK's overloads taking field and value pairs or
     * FieldPath pairs are absent.
     */
    public WriteBatch update(DocumentReference ref, Map<String, Object> data) {
        check(ref);
        writes.add(Write.update(ref, Write.dottedFields(data)));
        return this;
    }

    public WriteBatch delete(DocumentReference ref) {
        check(ref);
        writes.add(Write.delete(ref));
        return this;
    }

    public Task<Void> commit() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        committed = true;
        List<Write> staged = new ArrayList<>(writes);
        return Tasks.call(Background.STORE, () -> {
            StoreServer.INSTANCE.commit(staged, null);
            return null;
        });
    }
}
