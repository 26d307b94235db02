// Stands in for com.google.firebase.firestore.Filter (firebase-firestore): a field condition of a
// query (equal to, array contains, greater than).
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public class Filter {
    /**
     * Only three operators exist here; Firebase's Filter also offers notEqualTo, lessThan,
     * lessThanOrEqualTo, greaterThanOrEqualTo, inArray, notInArray, arrayContainsAny, and the or
     * and and combinations.
     */
    enum Operator { EQUAL, ARRAY_CONTAINS, GREATER_THAN }

    final FieldPath field;
    final Operator operator;
    final Object value;

    private Filter(FieldPath field, Operator operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = Values.normalize(value, field.toString());
    }

    public static Filter equalTo(String field, Object value) {
        return equalTo(FieldPath.fromDotSeparatedPath(field), value);
    }

    public static Filter equalTo(FieldPath field, Object value) {
        return new Filter(field, Operator.EQUAL, value);
    }

    public static Filter arrayContains(String field, Object value) {
        return arrayContains(FieldPath.fromDotSeparatedPath(field), value);
    }

    public static Filter arrayContains(FieldPath field, Object value) {
        return new Filter(field, Operator.ARRAY_CONTAINS, value);
    }

    public static Filter greaterThan(String field, Object value) {
        return greaterThan(FieldPath.fromDotSeparatedPath(field), value);
    }

    public static Filter greaterThan(FieldPath field, Object value) {
        return new Filter(field, Operator.GREATER_THAN, value);
    }

    boolean matches(Map<String, Object> data) {
        if (!Values.has(data, field.segments)) {
            return false;
        }
        Object actual = Values.get(data, field.segments);
        switch (operator) {
            case EQUAL:
                return Values.equal(actual, value);
            case ARRAY_CONTAINS:
                if (!(actual instanceof List)) {
                    return false;
                }
                for (Object item : (List<?>) actual) {
                    if (Values.equal(item, value)) {
                        return true;
                    }
                }
                return false;
            default:
                // Range conditions only match values of the same type.
                return Values.typeRank(actual) == Values.typeRank(value) && Values.compare(actual, value) > 0;
        }
    }
}
