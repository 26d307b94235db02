// Part of the Firestore stand-in (stubs/): turns the values callers write into the kinds Firestore
// stores (whole numbers as Long, fractions as Double, dates as Timestamp, lists, maps), copies them
// out, and compares them in Firestore's order of types.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    /** Converts a written value; FieldValue sentinels are kept for the commit to resolve. */
    static Object normalize(Object value, String field) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof FieldValue
                || value instanceof DocumentReference || value instanceof byte[]) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Could not serialize object. Maps with non-string keys are not supported (found in field " + field + ")");
                }
                String key = (String) e.getKey();
                map.put(key, normalize(e.getValue(), field == null ? key : field + "." + key));
            }
            return map;
        }
        if (value instanceof Iterable || value instanceof Object[]) {
            Iterable<?> items = value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (Iterable<?>) value;
            List<Object> list = new ArrayList<>();
            for (Object item : items) {
                Object v = normalize(item, field);
                if (v instanceof List) {
                    throw new IllegalArgumentException("Invalid data. Nested arrays are not supported (found in field " + field + ")");
                }
                if (v instanceof FieldValue) {
                    throw new IllegalArgumentException("Invalid data. " + ((FieldValue) v).getMethodName() + "() is not currently supported inside arrays (found in field " + field + ")");
                }
                list.add(v);
            }
            return list;
        }
        // Plain objects stop here: the SDK maps a JavaBean's getters and public fields to a map,
        // but this stub accepts only the types checked above.
        throw new IllegalArgumentException("Could not serialize object. Class " + value.getClass().getName() + " is not supported (found in field " + field + ")");
    }

    /** A deep copy, so that readers never hold the store's own maps and lists. */
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new java.util.HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                map.put(e.getKey(), copy(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }

    /** The value at a field path, or null where the path ends early. */
    @SuppressWarnings("unchecked")
    static Object get(Map<String, Object> data, List<String> segments) {
        Object current = data;
        for (String segment : segments) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<String, Object>) current).get(segment);
        }
        return current;
    }

    static boolean has(Map<String, Object> data, List<String> segments) {
        Object current = data;
        for (String segment : segments) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return false;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return true;
    }

    /** Firestore's order of types: null, booleans, numbers, timestamps, strings, bytes, references, arrays, maps. */
    static int typeRank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof byte[]) return 5;
        if (v instanceof DocumentReference) return 6;
        // There is no rank 7: GeoPoint, which Firestore orders between references and arrays, has
        // no place here, and any type not checked above ranks with maps.
        if (v instanceof List) return 8;
        return 9;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = typeRank(a);
        int rb = typeRank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if ((a instanceof Long) && (b instanceof Long)) {
                    return Long.compare((Long) a, (Long) b);
                }
                // Mixed Long and Double meet as doubles, and Double.compare puts NaN above every
                // number, whereas Firestore orders NaN below all other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5:
                // Arrays.compare reads bytes as signed, so 0x80 sorts before 0x00, whereas
                // Firestore orders bytes as unsigned.
                return java.util.Arrays.compare((byte[]) a, (byte[]) b);
            case 6:
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 8: {
                List<Object> la = (List<Object>) a;
                List<Object> lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                Map<String, Object> ma = new java.util.TreeMap<>((Map<String, Object>) a);
                Map<String, Object> mb = new java.util.TreeMap<>((Map<String, Object>) b);
                java.util.Iterator<Map.Entry<String, Object>> ia = ma.entrySet().iterator();
                java.util.Iterator<Map.Entry<String, Object>> ib = mb.entrySet().iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    Map.Entry<String, Object> ea = ia.next();
                    Map.Entry<String, Object> eb = ib.next();
                    int c = ea.getKey().compareTo(eb.getKey());
                    if (c == 0) {
                        c = compare(ea.getValue(), eb.getValue());
                    }
                    if (c != 0) {
                        return c;
                    }
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            }
        }
    }

    static boolean equal(Object a, Object b) {
        return typeRank(a) == typeRank(b) && compare(a, b) == 0;
    }
}
