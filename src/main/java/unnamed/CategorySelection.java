package unnamed;

import java.time.LocalDate;

/** Where picking a category leads: an entry of the category's type in the wallet (itemId) on the date. */
public final class CategorySelection {
    public final CategoryType kind;
    public final String itemId;
    public final LocalDate date;

    public CategorySelection(CategoryType kind, String itemId, LocalDate date) {
        this.kind = kind;
        this.itemId = itemId;
        this.date = date;
    }
}
