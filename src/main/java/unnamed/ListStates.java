package unnamed;

/** rememberLazyListState under the name ContentRenderer uses. */
public final class ListStates {
    private ListStates() {
    }

    /** rememberLazyListState(firstVisibleItemIndex): a column's list state, kept across passes. */
    public static ListState remember(int firstVisibleItemIndex, int defaults, ActionContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a) {
            remembered = new ListState(firstVisibleItemIndex, 0, ListOrientation.VERTICAL);
            composer.updateRememberedValue(remembered);
        }
        return (ListState) remembered;
    }
}
