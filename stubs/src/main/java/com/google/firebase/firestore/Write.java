// Part of the Firestore stand-in (stubs/): one staged write (set, merge, update or delete) of one
// document, checked when it is made and applied by the store when it commits.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Write {
    enum Kind { SET, MERGE, UPDATE, DELETE }

    final String path;
    final Kind kind;
    /** For SET and MERGE: the document's new data; for UPDATE: field path to value. */
    final Map<String, Object> data;
    final Map<FieldPath, Object> updates;

    private Write(String path, Kind kind, Map<String, Object> data, Map<FieldPath, Object> updates) {
        this.path = path;
        this.kind = kind;
        this.data = data;
        this.updates = updates;
    }

    @SuppressWarnings("unchecked")
    static Write set(DocumentReference ref, Object data, SetOptions options) {
        if (options == null) {
            throw new NullPointerException("Provided options must not be null.");
        }
        // Only Maps are taken; the SDK's set also accepts a plain object and maps its properties
        // to fields.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Provided data must be a Map");
        }
        Map<String, Object> parsed = (Map<String, Object>) Values.normalize(data, null);
        if (!options.merge && containsDelete(parsed)) {
            throw new IllegalArgumentException("Invalid data. FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
        }
        return new Write(ref.getPath(), options.merge ? Kind.MERGE : Kind.SET, parsed, null);
    }

    static Write update(DocumentReference ref, Map<FieldPath, Object> fields) {
        Map<FieldPath, Object> parsed = new LinkedHashMap<>();
        for (Map.Entry<FieldPath, Object> e : fields.entrySet()) {
            parsed.put(e.getKey(), Values.normalize(e.getValue(), e.getKey().toString()));
        }
        return new Write(ref.getPath(), Kind.UPDATE, null, parsed);
    }

    static Write delete(DocumentReference ref) {
        return new Write(ref.getPath(), Kind.DELETE, null, null);
    }

    static Map<FieldPath, Object> dottedFields(Map<String, Object> data) {
        Map<FieldPath, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            fields.put(FieldPath.fromDotSeparatedPath(e.getKey()), e.getValue());
        }
        return fields;
    }

    static Map<FieldPath, Object> fieldPairs(Object field, Object value, Object... more) {
        if (more.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid data. Provided data must contain an even number of arguments, alternating between field names and values");
        }
        Map<FieldPath, Object> fields = new LinkedHashMap<>();
        List<Object> all = new ArrayList<>();
        all.add(field);
        all.add(value);
        all.addAll(java.util.Arrays.asList(more));
        for (int i = 0; i < all.size(); i += 2) {
            Object key = all.get(i);
            FieldPath path = key instanceof FieldPath ? (FieldPath) key : FieldPath.fromDotSeparatedPath((String) key);
            fields.put(path, all.get(i + 1));
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private static boolean containsDelete(Map<String, Object> data) {
        for (Object v : data.values()) {
            if (v == FieldValue.delete() || (v instanceof Map && containsDelete((Map<String, Object>) v))) {
                return true;
            }
        }
        return false;
    }
}
