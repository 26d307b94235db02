/*
 * Immutable record of one category row: the constructor rejects null for id, title, icon, colorHex
 * and type, while updatedBy and deletedAt may be null. equals, hashCode and toString cover the
 * same twelve fields, so two entities are equal exactly when every field matches, and equal
 * entities hash alike. Nullable fields are compared with a null-safe equality and hash as 0 when
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class CategoryEntity {
    public final long createdAt;
    /**
     * Nullable; it is set independently of deleted, and nothing here ties the two together.
     */
    public final Long deletedAt;
    public final String id;
    public final String title;
    public final boolean isDefault;
    public final String icon;

    public final boolean deleted;
    public final String colorHex;
    public final int sortOrder;
    public final String type;
    /**
     * Nullable, unlike the other string fields.
     */
    public final String updatedBy;
    public final long updatedAt;

    /**
     * Throws NullPointerException naming the first null required argument, checked in the order
     * id, title, icon, colorHex, type; nothing is assigned until all five pass.
     */
    public CategoryEntity(String id, String title, boolean isDefault, String icon, String colorHex, String type, int sortOrder, long createdAt, long updatedAt, String updatedBy, boolean deleted, Long deletedAt) {
        if (id == null) {
            throw new NullPointerException("id cannot be null");
        }
        if (title == null) {
            throw new NullPointerException("title cannot be null");
        }
        if (icon == null) {
            throw new NullPointerException("icon cannot be null");
        }
        if (colorHex == null) {
            throw new NullPointerException("colorHex cannot be null");
        }
        if (type == null) {
            throw new NullPointerException("type cannot be null");
        }
        this.id = id;
        this.title = title;
        this.isDefault = isDefault;
        this.icon = icon;
        this.colorHex = colorHex;
        this.type = type;
        this.sortOrder = sortOrder;

        this.createdAt = createdAt;
        this.updatedAt = updatedAt;

        this.updatedBy = updatedBy;
        this.deleted = deleted;
        this.deletedAt = deletedAt;
    }

    /**
     * Compares field by field in constructor order and returns false at the first difference; null
     * or an instance of another type is unequal because instanceof fails for both.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean value = object instanceof CategoryEntity;
        if (!value) {
            return false;
        }
        CategoryEntity categoryEntity = (CategoryEntity)(object);

        // Intrinsics.areEqual treats two nulls as equal, which only matters for updatedBy and
        // deletedAt since the constructor keeps the other strings non-null.
        if (!Intrinsics.areEqual(this.id, categoryEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, categoryEntity.title)) {
            return false;
        }
        if (this.isDefault != categoryEntity.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, categoryEntity.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorHex, categoryEntity.colorHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, categoryEntity.type)) {
            return false;
        }
        if (this.sortOrder != categoryEntity.sortOrder) {
            return false;
        }
        if (this.createdAt != categoryEntity.createdAt) {
            return false;
        }
        if (this.updatedAt != categoryEntity.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedBy, categoryEntity.updatedBy)) {
            return false;
        }
        if (this.deleted != categoryEntity.deleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, categoryEntity.deletedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from id's hash times 31 and folds in every other field in the same order equals
     * checks them, using the HashCodes and FlowLazyVerticalGrid helpers with multiplier 31.
     */
    public int hashCode() {
        // id needs no null check because the constructor refuses a null id.
        int result = this.id.hashCode() * 31;
        result = HashCodes.mixString(result, 31, this.title);
        result = HashCodes.mixBoolean(result, 31, this.isDefault);
        result = HashCodes.mixString(result, 31, this.icon);
        result = HashCodes.mixString(result, 31, this.colorHex);
        result = HashCodes.mixString(result, 31, this.type);
        result = FlowLazyVerticalGrid.mixInt(this.sortOrder, result, 31);
        result = FlowLazyVerticalGrid.mixLong(result, 31, this.createdAt);
        result = FlowLazyVerticalGrid.mixLong(result, 31, this.updatedAt);
        // updatedBy is folded in by hand: a null contributes 0, then the sum is multiplied by 31.
        int fieldHash = this.updatedBy != null ? this.updatedBy.hashCode() : 0;
        result = (result + fieldHash) * 31;
        result = HashCodes.mixBoolean(result, 31, this.deleted);
        if (this.deletedAt != null) {
            fieldHash = this.deletedAt.hashCode();
        } else {
            fieldHash = 0;
        }
        // deletedAt is added last with no further multiply, so a null deletedAt returns the
        // running result unchanged.
        return result + fieldHash;
    }

    /**
     * Produces CategoryEntity(id=..., title=..., ...) listing all twelve fields in constructor
     * order; a null updatedBy or deletedAt prints as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CategoryEntity(");
        sb.append("id=");
        sb.append(this.id);
        sb.append(", ");
        sb.append("title=");
        sb.append(this.title);
        sb.append(", ");
        sb.append("isDefault=");
        sb.append(this.isDefault);
        sb.append(", ");
        sb.append("icon=");
        sb.append(this.icon);
        sb.append(", ");
        sb.append("colorHex=");
        sb.append(this.colorHex);
        sb.append(", ");
        sb.append("type=");
        sb.append(this.type);
        sb.append(", ");
        sb.append("sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", ");
        sb.append("createdAt=");
        sb.append(this.createdAt);
        sb.append(", ");
        sb.append("updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", ");
        sb.append("updatedBy=");
        sb.append(this.updatedBy);
        sb.append(", ");
        sb.append("deleted=");
        sb.append(this.deleted);
        sb.append(", ");
        sb.append("deletedAt=");
        sb.append(this.deletedAt);
        sb.append(")");

        return sb.toString();
    }
}
