package unnamed

import java.math.BigDecimal

// The names UserProfileUpdate's saves (a category, a wallet, a budget's member list) use for the
// ledger's repositories, DAO, models and rows.
typealias CollectionRepository = CategoryRepository
typealias EntryListRepository = ProfileRequest
typealias ItemEntity = WalletEntity
typealias ListEntry = Member
typealias ListEntryEntity = MemberEntity

/** An amount as stored: MoneyFormat's normal form. */
fun normalizeAmount(amount: BigDecimal): BigDecimal = MoneyFormat.normalize(amount)

internal fun bindMember(statement: SqliteCursor, member: MemberEntity) {
    statement.bindText(1, member.budgetId)
    statement.bindText(2, member.uid)
    statement.bindText(3, member.role)
    statement.bindTextOrNull(4, member.displayName)
    statement.bindTextOrNull(5, member.photoUrl)
    statement.bindLong(6, member.joinedAt)
}

suspend fun SyncDao.findItem(id: String): WalletEntity? = findWallet(id)

suspend fun SyncDao.maxItemPosition(budgetId: String): Int? = maxWalletPosition(budgetId)

suspend fun SyncDao.upsertItem(wallet: WalletEntity) = upsertWallet(wallet)

suspend fun SyncDao.deleteByKey(budgetId: String) = deleteMembers(budgetId)

@JvmName("insertAllMembers")
suspend fun SyncDao.insertAll(members: List<MemberEntity>) = insertMembers(members)

val CategoryEntity.position: Int
    get() = sortOrder

/** The category with its place and creation time replaced. */
fun CachedEntry.copy(position: Int = sortOrder, createdAt: Long = this.createdAt): CachedEntry =
    CachedEntry(id, title, isDefault, emoji, colorHex, type, position, createdAt)

val WalletEntity.position: Int
    get() = sortOrder

val WalletEntity.pinned: Boolean
    get() = archived

val WalletEntity.remoteId: String?
    get() = updatedBy

// A wallet under the names of the save: its budget, name, currency code and opening balance.
val CachedRecord.categoryId: String
    get() = userId

val CachedRecord.title: String
    get() = name

val CachedRecord.description: String
    get() = currencyCode

val CachedRecord.amount: BigDecimal
    get() = balance

val CachedRecord.position: Int
    get() = sortOrder

/** The wallet with its opening balance, place and creation time replaced. */
fun CachedRecord.copy(amount: BigDecimal = balance, position: Int = sortOrder, createdAt: Long = this.createdAt): CachedRecord =
    CachedRecord(id, userId, name, type, currencyCode, currencySymbol, amount, position, createdAt)

// A member of a budget's list under the save's names: the uid, the role and the shown name.
val Member.label: String
    get() = userId

val Member.value: String
    get() = role

val Member.detail: String
    get() = displayName
