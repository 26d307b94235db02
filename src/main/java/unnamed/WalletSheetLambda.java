package unnamed;

/** The overview header's taps, picked by kind: 0 the title opens the wallet picker, 1 the amount the totals. */
public final class WalletSheetLambda implements ActionCallback {
    public final OverviewViewModel viewModel;
    public final SheetController sheet;
    public final byte kind;

    public WalletSheetLambda(OverviewViewModel viewModel, SheetController sheet, byte kind) {
        this.viewModel = viewModel;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        sheet.show(kind == 0 ? SheetController.WALLETS : SheetController.TOTALS);
        return kotlin.Unit.INSTANCE;
    }
}
