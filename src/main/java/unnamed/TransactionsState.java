package unnamed;

/** The transactions tab's state: its data and the page (period) shown. */
public final class TransactionsState {
    public final MainScreenData data;
    public final int selectedIndex;

    public TransactionsState(MainScreenData data, int selectedIndex) {
        this.data = data;
        this.selectedIndex = selectedIndex;
    }
}
