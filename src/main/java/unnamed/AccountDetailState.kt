package unnamed

import com.quavotro.feature.wallets.WalletEditorRoute
import java.math.BigDecimal

/**
 * What the wallet screen shows; mask's bits 0 to 7 leave the field at that place at its default
 * (the wallet's currency defaults to the app's).
 */
class AccountDetailState(
    account: CachedRecord?,
    kind: WalletType?,
    name: String?,
    editedName: String?,
    amountText: String?,
    isNegative: Boolean,
    accountCurrency: CurrencyInfo?,
    currency: CurrencyInfo,
    mask: Int,
) {
    @JvmField
    val account: CachedRecord? = if (mask and 1 != 0) null else account

    @JvmField
    val kind: WalletType? = if (mask and 2 != 0) null else kind

    @JvmField
    val name: String = (if (mask and 4 != 0) null else name) ?: ""

    @JvmField
    val editedName: String = (if (mask and 8 != 0) null else editedName) ?: ""

    @JvmField
    val amountText: String = (if (mask and 16 != 0) null else amountText) ?: ""

    @JvmField
    val isNegative: Boolean = mask and 32 == 0 && isNegative

    @JvmField
    val currency: CurrencyInfo = currency

    @JvmField
    val accountCurrency: CurrencyInfo = (if (mask and 64 != 0) null else accountCurrency) ?: currency

    override fun toString() =
        "AccountDetailState(account=${account?.id}, kind=$kind, name=$name, amountText=$amountText, isNegative=$isNegative, " +
            "accountCurrency=$accountCurrency, currency=$currency)"
}

/** The ledger's wallets by id. */
val EntryData.accountsById: Map<String, CachedRecord>
    get() = wallets.associateBy { it.id }

/** A wallet's opening balance. */
val CachedRecord.initialBalance: BigDecimal
    get() = balance

val CachedRecord.kind: WalletType
    get() = type

val WalletEditorRoute.accountId: String?
    get() = walletId
