package unnamed;

/**
 * The category form: the category being edited (selectedCategory, null for a new one, which shows
 * the expense/income toggle), its title, type (typeOption), name, emoji (description) and colour,
 * whether it is being saved (isBusy), how many transactions use it (read before a delete), and whether it was
 * saved.
 */
public final class CategoryFormState {
    public final CachedEntry selectedCategory;
    public final boolean showTypeToggle;
    public final String title;
    public final String name;
    public final String description;
    public final String colorHex;
    public final TypeOption typeOption;
    public final boolean isBusy;
    public final int usageCount;
    public final boolean saved;

    public CategoryFormState(CachedEntry selectedCategory, boolean showTypeToggle, String title, String name, String description, String colorHex,
            TypeOption typeOption, boolean isBusy, int usageCount, boolean saved) {
        this.selectedCategory = selectedCategory;
        this.showTypeToggle = showTypeToggle;
        this.title = title;
        this.name = name;
        this.description = description;
        this.colorHex = colorHex;
        this.typeOption = typeOption;
        this.isBusy = isBusy;
        this.usageCount = usageCount;
        this.saved = saved;
    }

    /**
     * copy$default: the arguments are name, description, colorHex, typeOption, isBusy,
     * usageCount and saved; a set bit keeps a field (1 selectedCategory, 2 showTypeToggle, 4
     * title, 16 name, 32 description, 64 colorHex, 128 typeOption, 256 isBusy, 512 usageCount,
     * 1024 saved).
     */
    public static CategoryFormState copy(CategoryFormState state, String name, String description, String colorHex, TypeOption typeOption,
            boolean isBusy, int usageCount, boolean saved, int mask) {
        return new CategoryFormState(state.selectedCategory, state.showTypeToggle, state.title, (mask & 16) != 0 ? state.name : name,
                (mask & 32) != 0 ? state.description : description, (mask & 64) != 0 ? state.colorHex : colorHex,
                (mask & 128) != 0 ? state.typeOption : typeOption, (mask & 256) != 0 ? state.isBusy : isBusy,
                (mask & 512) != 0 ? state.usageCount : usageCount, (mask & 1024) != 0 ? state.saved : saved);
    }

    public static CategoryFormState copyWith(CategoryFormState state, String name, String description, String colorHex, TypeOption typeOption,
            boolean isBusy, int usageCount, boolean saved, int mask) {
        return copy(state, name, description, colorHex, typeOption, isBusy, usageCount, saved, mask);
    }

    /** A category can be saved once it has a name and an emoji, and not while it is being saved. */
    public final boolean canSave() {
        return !isBusy && !TextOps.isBlank(name) && !TextOps.isBlank(description);
    }
}
