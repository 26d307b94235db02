package unnamed;

public final class SortDirections {
    private SortDirections() {
    }

    /** What a comparison is multiplied by: 1 ascending, -1 descending (SortField.DESCENDING). */
    public static int sign(int direction) {
        return direction == SortField.DESCENDING ? -1 : 1;
    }
}
