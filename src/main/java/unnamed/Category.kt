package unnamed

/** A category of the ledger (com.quavotro.core.domain.model). */
data class Category(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val isDefault: Boolean,
    @JvmField val icon: String,
    @JvmField val colorHex: String,
    @JvmField val type: CategoryType,
    @JvmField val sortOrder: Int,
    @JvmField val createdAt: Long
)
