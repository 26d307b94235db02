// Stands in for com.google.firebase.firestore.Query (firebase-firestore): a collection's documents
// filtered, ordered and limited, read once or listened to, from the in-process StoreServer.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quavotro.stubs.Background;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    static final class Order {
        final FieldPath field;
        final Direction direction;

        Order(FieldPath field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    final List<Filter> filters;
    final List<Order> orders;
    final long limit;
    /** A collection group: every collection whose id is collectionPath, wherever it sits. */
    final boolean group;

    Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders, long limit) {
        this(firestore, collectionPath, filters, orders, limit, false);
    }

    Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders, long limit, boolean group) {
        this.group = group;
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = Collections.unmodifiableList(filters);
        this.orders = Collections.unmodifiableList(orders);
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Query where(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collectionPath, more, orders, limit, group);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(Filter.equalTo(field, value));
    }

    public Query whereEqualTo(FieldPath field, Object value) {
        return where(Filter.equalTo(field, value));
    }

    public Query whereArrayContains(String field, Object value) {
        return where(Filter.arrayContains(field, value));
    }

    public Query whereArrayContains(FieldPath field, Object value) {
        return where(Filter.arrayContains(field, value));
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(Filter.greaterThan(field, value));
    }

    public Query whereGreaterThan(FieldPath field, Object value) {
        return where(Filter.greaterThan(field, value));
    }

    public Query orderBy(String field) {
        return orderBy(FieldPath.fromDotSeparatedPath(field), Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return orderBy(FieldPath.fromDotSeparatedPath(field), direction);
    }

    public Query orderBy(FieldPath field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(FieldPath field, Direction direction) {
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, more, limit, group);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, group);
    }

    /** Filters, and the presence of every orderBy field, as the server applies them. */
    boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            if (!filter.matches(data)) {
                return false;
            }
        }
        for (Order order : orders) {
            if (!Values.has(data, order.field.segments)) {
                return false;
            }
        }
        return true;
    }

    QuerySnapshot run() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, StoreServer.Doc> e : StoreServer.INSTANCE.query(this)) {
            documents.add(new QueryDocumentSnapshot(firestore, e.getKey(), e.getValue().data));
        }
        return new QuerySnapshot(this, documents);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.call(Background.STORE, this::run);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(Background.MAIN, listener);
    }

    /** The listener hears the current result at once, then each commit that changes it. */
    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<QuerySnapshot> listener) {
        StoreServer.Watch[] watch = new StoreServer.Watch[1];
        boolean[] removed = new boolean[1];
        watch[0] = new StoreServer.Watch() {
            private List<Object> last;

            @Override
            public void refresh() {
                List<Map.Entry<String, StoreServer.Doc>> result = StoreServer.INSTANCE.query(Query.this);
                List<Object> signature = new ArrayList<>();
                for (Map.Entry<String, StoreServer.Doc> e : result) {
                    signature.add(e.getKey());
                    signature.add(e.getValue().version);
                }
                if (signature.equals(last)) {
                    return;
                }
                last = signature;
                List<QueryDocumentSnapshot> documents = new ArrayList<>();
                for (Map.Entry<String, StoreServer.Doc> e : result) {
                    documents.add(new QueryDocumentSnapshot(firestore, e.getKey(), e.getValue().data));
                }
                QuerySnapshot snapshot = new QuerySnapshot(Query.this, documents);
                // This stub only ever passes a snapshot with a null error, whereas the library
                // also reports failures, such as a denied permission, through the listener's error
                // argument.
                executor.execute(() -> {
                    if (!removed[0]) {
                        listener.onEvent(snapshot, null);
                    }
                });
            }
        };
        StoreServer.INSTANCE.addWatch(watch[0]);
        return () -> {
            removed[0] = true;
            StoreServer.INSTANCE.removeWatch(watch[0]);
        };
    }
}
