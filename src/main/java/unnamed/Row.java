package unnamed;

import java.util.Map;

/** A document as a query orders it: its key and the values of the fields it is ordered by. */
public final class Row {
    public final DocumentKey key;
    public final Map<SortKey, Value> fields;

    public Row(DocumentKey key, Map<SortKey, Value> fields) {
        this.key = key;
        this.fields = fields;
    }
}
