package unnamed;

/** com.quavotro.core.domain.model.CategoryType: whether a category books expenses or incomes. */
public enum CategoryType implements TypeOption {
    EXPENSE,
    INCOME
}
