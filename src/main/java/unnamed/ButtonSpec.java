package unnamed;

/** GridCells.Fixed under the name TransactionTypeContent uses. */
public final class ButtonSpec extends GridCells.Fixed {
    public ButtonSpec(int count) {
        super(count);
    }
}
