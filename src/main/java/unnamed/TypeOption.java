package unnamed;

/** A value of the expense/income selector (CategoryType's constants). */
public interface TypeOption {
}
