package unnamed

import java.math.BigDecimal

/** A wallet of the ledger (com.quavotro.core.domain.model); ownerId is its budget. */
data class Account(
    @JvmField val id: String,
    @JvmField val ownerId: String,
    @JvmField val name: String,
    @JvmField val type: AccountType,
    @JvmField val icon: String?,
    @JvmField val colorHex: String?,
    @JvmField val balance: BigDecimal,
    @JvmField val sortOrder: Int,
    @JvmField val createdAt: Long
)
