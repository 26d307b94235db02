/*
 * Holds a category in the form the app uses and converts it to and from the stored row. of reads a
 * CategoryEntity, and toEntity writes one back with the update time it is given. The ARGB colour
 * is computed once from colorHex in the constructor. equals and hashCode leave it out and compare
 * colorHex instead.
 */
package unnamed;

import java.util.Objects;

/** com.quavotro.core.domain.model.Category: a category's title, emoji, colour and type. */
public final class CachedEntry {
    public final String id;
    public final String title;
    public final boolean isDefault;
    public final String emoji;
    public final String colorHex;
    /** The colour as an ARGB int. */
    public final int colorValue;
    public final CategoryType type;
    public final int sortOrder;
    public final long createdAt;

    public CachedEntry(String id, String title, boolean isDefault, String emoji, String colorHex, CategoryType type, int sortOrder, long createdAt) {
        this.id = id;
        this.title = title;
        this.isDefault = isDefault;
        this.emoji = emoji;
        this.colorHex = colorHex;
        this.colorValue = Colors.toArgb(AppColors.parse(colorHex));
        this.type = type;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
    }

    public static CachedEntry of(CategoryEntity entity) {
        CategoryType type;
        try {
            // A type string that names neither constant falls back to EXPENSE, so one odd row
            // doesn't abort the conversion.
            type = CategoryType.valueOf(entity.type);
        } catch (IllegalArgumentException e) {
            type = CategoryType.EXPENSE;
        }
        // The entity's icon column becomes emoji.
        return new CachedEntry(entity.id, entity.title, entity.isDefault, entity.icon, entity.colorHex, type, entity.sortOrder, entity.createdAt);
    }

    public final CategoryEntity toEntity(long updatedAt) {
        return new CategoryEntity(id, title, isDefault, emoji, colorHex, type.name(), sortOrder, createdAt, updatedAt, null, false, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedEntry)) {
            return false;
        }
        CachedEntry o = (CachedEntry) other;
        // emoji and colorHex may be null, so they go through Objects.equals. id and title are
        // dereferenced directly, so a null id or title here throws.
        return id.equals(o.id) && title.equals(o.title) && isDefault == o.isDefault && Objects.equals(emoji, o.emoji)
                && Objects.equals(colorHex, o.colorHex) && type == o.type && sortOrder == o.sortOrder && createdAt == o.createdAt;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal entries hash alike.
        return Objects.hash(id, title, isDefault, emoji, colorHex, type, sortOrder, createdAt);
    }

    @Override
    public String toString() {
        return "Category(id=" + id + ", title=" + title + ", isDefault=" + isDefault + ", emoji=" + emoji + ", colorHex=" + colorHex
                + ", type=" + type + ", sortOrder=" + sortOrder + ", createdAt=" + createdAt + ")";
    }
}
