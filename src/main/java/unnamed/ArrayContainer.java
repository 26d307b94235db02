/*
 * A final ArrayBase subclass whose constructor hands the owner and items straight up.
 */
package unnamed;

public final class ArrayContainer extends ArrayBase {
    public ArrayContainer(ArrayOwner owner, ArrayItem[] values) {
        super(owner, values);
    }
}
