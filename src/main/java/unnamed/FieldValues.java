package unnamed;

public final class FieldValues {
    private FieldValues() {
    }

    /**
     * Firestore's value order: by kind first (a missing value first, then strings, then references),
     * then by the value.
     */
    public static int compare(Value a, Value b) {
        int orderA = a == null ? -1 : a.typeOrder();
        int orderB = b == null ? -1 : b.typeOrder();
        if (orderA != orderB) {
            return Integer.compare(orderA, orderB);
        }
        return a == null ? 0 : a.kindValue().compareTo(b.kindValue());
    }
}
