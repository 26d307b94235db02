package unnamed;

/** Gives a category's shown name (the labels the category lists and the wallets use). */
public interface CategoryFormatter {
    String category(Object category);
}
