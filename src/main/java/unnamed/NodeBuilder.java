package unnamed;

import java.util.LinkedHashMap;

/**
 * SemanticsConfiguration: the properties a semantics block set; active is mergeDescendants and
 * visible is isClearingSemantics (descendants' semantics are dropped).
 */
public final class NodeBuilder implements SemanticsPropertyReceiver {
    public final LinkedHashMap<PropertyKey, Object> values = new LinkedHashMap<>();
    public boolean active;
    public boolean visible;

    @Override
    public void set(PropertyKey key, Object value) {
        values.put(key, value);
    }

    public Object get(PropertyKey key) {
        return values.get(key);
    }

    /** The content description, its entries joined by ", " (null when none was set). */
    public String contentDescription() {
        Object value = values.get(PropertyKeys.CONTENT_DESCRIPTION);
        if (value instanceof java.util.List) {
            StringBuilder out = new StringBuilder();
            for (Object part : (java.util.List<?>) value) {
                if (out.length() > 0) {
                    out.append(", ");
                }
                out.append(part);
            }
            return out.toString();
        }
        return value == null ? null : value.toString();
    }

    public String testTag() {
        Object value = values.get(PropertyKeys.TEST_TAG);
        return value == null ? null : value.toString();
    }
}
