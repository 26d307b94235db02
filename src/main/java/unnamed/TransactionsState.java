package unnamed;

/** The transactions tab's state: its data and the page (period) shown. */
public final class TransactionsState {
    public final Locale2 data;
    public final int selectedIndex;

    public TransactionsState(Locale2 data, int selectedIndex) {
        this.data = data;
        this.selectedIndex = selectedIndex;
    }
}
