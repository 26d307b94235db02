/*
 * Selects a single document field by its FieldName. describe shows it as fld(name), toValue
 * encodes the field name as a string Value, callback wraps the selector in a FieldEvaluator, and
 * evaluate reads the field from a document. Equality and hashing depend only on the field.
 */
package unnamed;

import java.util.Objects;

public final class FieldSelector extends FieldBase<MultiPurposeHandler> {
    /**
     * Shared selector for the document-name field; requireNonNull makes class initialization fail
     * if FieldName.DOCUMENT_NAME is null.
     */
    public static final FieldSelector NAME_FIELD = new FieldSelector(Objects.<FieldName>requireNonNull(FieldName.DOCUMENT_NAME));
    public final FieldName field;
    public final String name;

    static {
        new FieldSelector(Objects.<FieldName>requireNonNull(FieldName.DOCUMENT_ID));
        new FieldSelector(Objects.<FieldName>requireNonNull(FieldName.UPDATE_TIME));
    }

    public FieldSelector(FieldName field) {
        super();
        this.field = field;
        // The string form is cached once, so evaluate does not rebuild it for each document.
        this.name = field.asString();
    }

    @Override
    public final String describe() {
        return "fld(" + field.asString() + ")";
    }

    @Override
    public final Callback2 callback(QueryContext k) {
        return new FieldEvaluator(this, k, (byte) 28);
    }

    @Override
    public final Value toValue(MultiPurposeHandler ku) {
        ValueBuilder builder = Value.newBuilder();

        String name = field.asString();

        // The builder is cleared before the string is set, so the result carries only this name.
        builder.clear();
        ((Value) builder.instance).setStringValue(name);

        return (Value) builder.build();
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (that instanceof FieldSelector) {
            FieldSelector cls2 = (FieldSelector) that;

            return field.equals(cls2.field);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return field.hashCode();
    }

    /** The document's value at this field's path (null when it has none). */
    @Override
    public final Object evaluate(Document document) {
        return document.getField(name);
    }
}
