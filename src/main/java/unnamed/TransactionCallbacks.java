package unnamed;

/** The view model a transaction screen's content is drawn for (the entry form's or the overview's). */
public interface TransactionCallbacks {
}
