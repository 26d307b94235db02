package unnamed;

import java.util.Set;

/** The field paths a mutation touches (Firestore's FieldMask). */
public final class FieldSet {
    public final Set<String> fields;

    public FieldSet(Set<String> fields) {
        this.fields = fields;
    }
}
