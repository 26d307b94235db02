package unnamed;

import java.util.Map;

/** A document a pipeline sees (MutableDocument): where it is, whether it exists, and its fields. */
public final class Document {
    public final DocumentRef reference;
    public final Map<String, Value> fields;

    /** fields is null for a document that does not exist. */
    public Document(DocumentRef reference, Map<String, Value> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    /** The value at the field's path; null when missing. */
    public Value getField(String path) {
        return fields != null ? fields.get(path) : null;
    }
}
