package unnamed;

/** Where a category list takes each category's label from: a mapper and a label source. */
public final class CategoryHolder {
    public FunctionRef categoryMapper;
    public Callback2 labelSource;
}
