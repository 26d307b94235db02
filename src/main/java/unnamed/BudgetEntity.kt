package unnamed

/** A row of the budget table; members and roles are kept as JSON text. */
data class BudgetEntity(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val name: String,
    @JvmField val baseCurrency: String?,
    @JvmField val ownerUid: String?,
    @JvmField val myRole: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val memberUidsJson: String,
    @JvmField val rolesJson: String
)
