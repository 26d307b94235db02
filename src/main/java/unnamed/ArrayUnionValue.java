/*
 * Carries the element list for an array-union field operation and reports that operation's name.
 */
package unnamed;

import java.util.List;

public final class ArrayUnionValue extends FieldValueOperation {
    public final List elements;

    public ArrayUnionValue(List elements) {
        this.elements = elements;
    }

    @Override
    public final String getOperationName() {
        return "FieldValue.arrayUnion";
    }
}
