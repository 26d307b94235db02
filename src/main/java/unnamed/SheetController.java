package unnamed;

/** Which of the overview's sheets is open: none (0), the wallet picker (1) or the totals (2). */
public final class SheetController {
    public static final int NONE = 0;
    public static final int WALLETS = 1;
    public static final int TOTALS = 2;

    public final SnapshotMutableState<Integer> open = SnapshotStates.mutableStateOf(NONE);

    public final void show(int sheet) {
        open.setValue(sheet);
    }

    public final void hide() {
        open.setValue(NONE);
    }
}
