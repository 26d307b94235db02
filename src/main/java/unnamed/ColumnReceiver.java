package unnamed;

/** ColumnScope as TransactionTypeContent's dropdown content receives it. */
public interface ColumnReceiver {
}
