// Stands in for com.google.firebase.firestore.FieldValue (firebase-firestore): sentinels that the
// store resolves when it commits a write (server time, array union and removal, field delete,
// increment).
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
    FieldValue() {
    }

    abstract String getMethodName();

    static final class DeleteFieldValue extends FieldValue {
        @Override
        String getMethodName() {
            return "FieldValue.delete";
        }
    }

    static final class ServerTimestampFieldValue extends FieldValue {
        @Override
        String getMethodName() {
            return "FieldValue.serverTimestamp";
        }
    }

    static final class ArrayUnionFieldValue extends FieldValue {
        final List<Object> elements;

        ArrayUnionFieldValue(List<Object> elements) {
            this.elements = elements;
        }

        @Override
        String getMethodName() {
            return "FieldValue.arrayUnion";
        }
    }

    static final class ArrayRemoveFieldValue extends FieldValue {
        final List<Object> elements;

        ArrayRemoveFieldValue(List<Object> elements) {
            this.elements = elements;
        }

        @Override
        String getMethodName() {
            return "FieldValue.arrayRemove";
        }
    }

    static final class NumericIncrementFieldValue extends FieldValue {
        final Number operand;

        NumericIncrementFieldValue(Number operand) {
            this.operand = operand;
        }

        @Override
        String getMethodName() {
            return "FieldValue.increment";
        }
    }

    private static final DeleteFieldValue DELETE = new DeleteFieldValue();
    private static final ServerTimestampFieldValue SERVER_TIMESTAMP = new ServerTimestampFieldValue();

    public static FieldValue delete() {
        return DELETE;
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnionFieldValue(Arrays.asList(elements));
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new ArrayRemoveFieldValue(Arrays.asList(elements));
    }

    public static FieldValue increment(long l) {
        return new NumericIncrementFieldValue(l);
    }

    public static FieldValue increment(double l) {
        return new NumericIncrementFieldValue(l);
    }
}
