package unnamed;

/** Whether a category holds expenses or incomes. */
public enum CategoryType {
    EXPENSE,
    INCOME
}
