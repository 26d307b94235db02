// Part of the Firestore stand-in (stubs/): the in-memory document store that stands in for the
// Firestore server. One per process, shared by every FirebaseFirestore instance, so two apps (two
// users) in one process see the same data. Commits are atomic, resolve the FieldValue sentinels,
// check transaction reads, and wake the snapshot listeners whose results changed. It may start
// from a seed file (the setting quavotro.firestore.seed), where {"timestampValue": "<ISO-8601>"} is a Timestamp.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.quavotro.stubs.Json;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class StoreServer {
    static final StoreServer INSTANCE = new StoreServer();

    /** A stored document; version 0 stands for a missing one. */
    static final class Doc {
        final Map<String, Object> data;
        final Timestamp createTime;
        final Timestamp updateTime;
        final long version;

        Doc(Map<String, Object> data, Timestamp createTime, Timestamp updateTime, long version) {
            this.data = data;
            this.createTime = createTime;
            this.updateTime = updateTime;
            this.version = version;
        }
    }

    /** A snapshot listener: recomputes its result after each commit and delivers it if it changed. */
    interface Watch {
        void refresh();
    }

    private final TreeMap<String, Doc> docs = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private long lastVersion;
    private long lastCommitMicros;

    private StoreServer() {
        seed(System.getProperty("quavotro.firestore.seed"));
    }

    /** The documents of the JSON file named by the setting quavotro.firestore.seed (path -> fields), as already on the server. */
    @SuppressWarnings("unchecked")
    private void seed(String file) {
        if (file == null) {
            return;
        }
        try {
            Map<String, Object> seed = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            Timestamp now = commitTime();
            for (Map.Entry<String, Object> e : seed.entrySet()) {
                docs.put(e.getKey(), new Doc((Map<String, Object>) Values.normalize(seedValue(e.getValue()), null), now, now, ++lastVersion));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A seed value, where an object {"timestampValue": "2026-12-01T10:00:00Z"} (Firestore REST's form) is a Timestamp. */
    private static Object seedValue(Object value) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && map.get("timestampValue") instanceof String) {
                java.time.Instant at = java.time.Instant.parse((String) map.get("timestampValue"));
                return new Timestamp(at.getEpochSecond(), at.getNano());
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                out.put((String) e.getKey(), seedValue(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(seedValue(item));
            }
            return out;
        }
        return value;
    }

    synchronized Doc read(String path) {
        return docs.get(path);
    }

    synchronized long versionOf(String path) {
        Doc doc = docs.get(path);
        return doc == null ? 0L : doc.version;
    }

    /** The documents that match a query, in its order. */
    synchronized List<Map.Entry<String, Doc>> query(Query q) {
        String prefix = q.collectionPath + "/";
        List<Map.Entry<String, Doc>> matches = new ArrayList<>();
        // With no orderBy, matches stay in the TreeMap's plain string order of whole paths, which
        // can differ from Firestore's key order for a collection group, because the server
        // compares paths segment by segment: documents under collection "a-x" come before those
        // under "a" here, but after them on the server.
        for (Map.Entry<String, Doc> e : (q.group ? docs : docs.tailMap(prefix, true)).entrySet()) {
            String path = e.getKey();
            if (q.group) {
                String parent = path.substring(0, path.lastIndexOf('/'));
                if (!parent.substring(parent.lastIndexOf('/') + 1).equals(q.collectionPath)) {
                    continue;
                }
            } else if (!path.startsWith(prefix)) {
                break;
            } else if (path.indexOf('/', prefix.length()) >= 0) {
                continue;
            }
            if (q.matches(e.getValue().data)) {
                matches.add(e);
            }
        }
        Comparator<Map.Entry<String, Doc>> order = null;
        for (Query.Order o : q.orders) {
            Comparator<Map.Entry<String, Doc>> c = (a, b) -> Values.compare(Values.get(a.getValue().data, o.field.segments), Values.get(b.getValue().data, o.field.segments));
            if (o.direction == Query.Direction.DESCENDING) {
                c = c.reversed();
            }
            order = order == null ? c : order.thenComparing(c);
        }
        // Firestore orders a query that has an inequality filter but no orderBy by the filtered
        // field first, but this stub sorts only by explicit orderBy fields, so such a query
        // returns its matches in path order here.
        if (order != null) {
            // Documents are ordered by key last, in the direction of the last orderBy.
            boolean descending = q.orders.get(q.orders.size() - 1).direction == Query.Direction.DESCENDING;
            Comparator<Map.Entry<String, Doc>> byKey = Map.Entry.comparingByKey();
            matches.sort(order.thenComparing(descending ? byKey.reversed() : byKey));
        }
        if (q.limit >= 0 && matches.size() > q.limit) {
            matches = new ArrayList<>(matches.subList(0, (int) q.limit));
        }
        return matches;
    }

    void addWatch(Watch watch) {
        synchronized (this) {
            watches.add(watch);
            watch.refresh();
        }
    }

    void removeWatch(Watch watch) {
        watches.remove(watch);
    }

    /**
     * Applies the writes all together or none. readVersions (path to version read, 0 for missing)
     * are a transaction's reads: if any document changed since, the commit is ABORTED.
     */
    synchronized void commit(List<Write> writes, Map<String, Long> readVersions) throws FirebaseFirestoreException {
        if (readVersions != null) {
            for (Map.Entry<String, Long> e : readVersions.entrySet()) {
                if (versionOf(e.getKey()) != e.getValue()) {
                    throw new FirebaseFirestoreException("Transaction failed: a document read in it has changed.",
                            FirebaseFirestoreException.Code.ABORTED);
                }
            }
        }
        Map<String, Doc> staged = new HashMap<>();
        Timestamp now = commitTime();
        long version = ++lastVersion;
        for (Write w : writes) {
            Doc current = staged.containsKey(w.path) ? staged.get(w.path) : docs.get(w.path);
            Doc next;
            switch (w.kind) {
                case DELETE:
                    next = null;
                    break;
                case UPDATE: {
                    if (current == null) {
                        throw new FirebaseFirestoreException("No document to update: " + w.path,
                                FirebaseFirestoreException.Code.NOT_FOUND);
                    }
                    Map<String, Object> data = deepCopy(current.data);
                    for (Map.Entry<FieldPath, Object> e : w.updates.entrySet()) {
                        setPath(data, e.getKey().segments, e.getValue(), now);
                    }
                    next = new Doc(data, current.createTime, now, version);
                    break;
                }
                case MERGE: {
                    Map<String, Object> data = current == null ? new LinkedHashMap<>() : deepCopy(current.data);
                    merge(data, w.data, now);
                    next = new Doc(data, current == null ? now : current.createTime, now, version);
                    break;
                }
                default: {
                    Map<String, Object> data = new LinkedHashMap<>();
                    merge(data, w.data, now);
                    next = new Doc(data, current == null ? now : current.createTime, now, version);
                    break;
                }
            }
            staged.put(w.path, next);
        }
        for (Map.Entry<String, Doc> e : staged.entrySet()) {
            if (e.getValue() == null) {
                docs.remove(e.getKey());
            } else {
                docs.put(e.getKey(), e.getValue());
            }
        }
        for (Watch watch : watches) {
            watch.refresh();
        }
    }

    /** Commit times only grow, so that ordering by a server timestamp follows the commits. */
    private Timestamp commitTime() {
        long micros = System.currentTimeMillis() * 1000L;
        if (micros <= lastCommitMicros) {
            micros = lastCommitMicros + 1;
        }
        lastCommitMicros = micros;
        return new Timestamp(Math.floorDiv(micros, 1_000_000L), (int) Math.floorMod(micros, 1_000_000L) * 1000);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> deepCopy(Map<String, Object> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            copy.put(e.getKey(), v instanceof Map ? deepCopy((Map<String, Object>) v) : v instanceof List ? new ArrayList<>((List<Object>) v) : v);
        }
        return copy;
    }

    /** Merges written data into a document: maps merge key by key, sentinels resolve against what is there. */
    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> target, Map<String, Object> written, Timestamp now) {
        for (Map.Entry<String, Object> e : written.entrySet()) {
            Object value = e.getValue();
            Object existing = target.get(e.getKey());
            // An empty written map merges nothing here, so a set with SetOptions.merge() keeps the
            // fields already under that key, whereas the library sets such a field to an empty
            // map.
            if (value instanceof Map) {
                Map<String, Object> nested = existing instanceof Map ? (Map<String, Object>) existing : new LinkedHashMap<>();
                merge(nested, (Map<String, Object>) value, now);
                target.put(e.getKey(), nested);
            } else if (value == FieldValue.delete()) {
                target.remove(e.getKey());
            } else {
                target.put(e.getKey(), resolve(value, existing, now));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void setPath(Map<String, Object> data, List<String> segments, Object value, Timestamp now) {
        Map<String, Object> parent = data;
        for (int i = 0; i < segments.size() - 1; i++) {
            Object child = parent.get(segments.get(i));
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                parent.put(segments.get(i), child);
            }
            parent = (Map<String, Object>) child;
        }
        String last = segments.get(segments.size() - 1);
        if (value == FieldValue.delete()) {
            parent.remove(last);
        } else if (value instanceof Map) {
            Map<String, Object> resolved = new LinkedHashMap<>();
            merge(resolved, (Map<String, Object>) value, now);
            parent.put(last, resolved);
        } else {
            parent.put(last, resolve(value, parent.get(last), now));
        }
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Object value, Object existing, Timestamp now) {
        if (value instanceof FieldValue.ServerTimestampFieldValue) {
            return now;
        }
        if (value instanceof FieldValue.ArrayUnionFieldValue) {
            List<Object> list = existing instanceof List ? new ArrayList<>((List<Object>) existing) : new ArrayList<>();
            for (Object element : ((FieldValue.ArrayUnionFieldValue) value).elements) {
                Object v = Values.normalize(element, null);
                boolean present = false;
                for (Object item : list) {
                    present |= Values.equal(item, v);
                }
                if (!present) {
                    list.add(v);
                }
            }
            return list;
        }
        if (value instanceof FieldValue.ArrayRemoveFieldValue) {
            List<Object> list = existing instanceof List ? new ArrayList<>((List<Object>) existing) : new ArrayList<>();
            for (Object element : ((FieldValue.ArrayRemoveFieldValue) value).elements) {
                Object v = Values.normalize(element, null);
                list.removeIf(item -> Values.equal(item, v));
            }
            return list;
        }
        if (value instanceof FieldValue.NumericIncrementFieldValue) {
            Number operand = (Number) Values.normalize(((FieldValue.NumericIncrementFieldValue) value).operand, null);
            if (!(existing instanceof Number)) {
                return operand;
            }
            if (existing instanceof Long && operand instanceof Long) {
                long a = (Long) existing;
                long b = (Long) operand;
                long sum = a + b;
                // Integer increments saturate instead of wrapping, as the server's do.
                if (((a ^ sum) & (b ^ sum)) < 0) {
                    return sum < 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
                }
                return sum;
            }
            return ((Number) existing).doubleValue() + operand.doubleValue();
        }
        if (value instanceof List) {
            return new ArrayList<>((List<Object>) value);
        }
        return value;
    }
}
