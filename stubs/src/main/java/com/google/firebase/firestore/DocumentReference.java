// Stands in for com.google.firebase.firestore.DocumentReference (firebase-firestore): one document
// path; read, set, merge, update, delete and listen, against the in-process StoreServer.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quavotro.stubs.Background;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, path.substring(0, path.lastIndexOf('/')));
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.call(Background.STORE, () -> {
            StoreServer.Doc doc = StoreServer.INSTANCE.read(path);
            return new DocumentSnapshot(firestore, path, doc == null ? null : doc.data);
        });
    }

    public Task<Void> set(Object data) {
        return set(data, SetOptions.OVERWRITE);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return commit(Write.set(this, data, options));
    }

    public Task<Void> update(Map<String, Object> data) {
        return commit(Write.update(this, Write.dottedFields(data)));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return commit(Write.update(this, Write.fieldPairs(field, value, moreFieldsAndValues)));
    }

    public Task<Void> delete() {
        return commit(Write.delete(this));
    }

    private Task<Void> commit(Write write) {
        return Tasks.call(Background.STORE, () -> {
            StoreServer.INSTANCE.commit(Collections.singletonList(write), null);
            return null;
        });
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(Background.MAIN, listener);
    }

    /** The listener hears the document at once, then each commit that changes it. */
    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<DocumentSnapshot> listener) {
        boolean[] removed = new boolean[1];
        StoreServer.Watch watch = new StoreServer.Watch() {
            private long last = -1;

            @Override
            public void refresh() {
                StoreServer.Doc doc = StoreServer.INSTANCE.read(path);
                long version = doc == null ? 0L : doc.version;
                if (version == last) {
                    return;
                }
                last = version;
                DocumentSnapshot snapshot = new DocumentSnapshot(firestore, path, doc == null ? null : doc.data);
                executor.execute(() -> {
                    if (!removed[0]) {
                        // The error argument is always null here; Firebase passes a
                        // FirebaseFirestoreException with a null snapshot when a listen fails.
                        listener.onEvent(snapshot, null);
                    }
                });
            }
        };
        StoreServer.INSTANCE.addWatch(watch);
        return () -> {
            removed[0] = true;
            StoreServer.INSTANCE.removeWatch(watch);
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).firestore == firestore && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
