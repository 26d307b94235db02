package unnamed;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * A wallet: its budget (userId, also read as ledgerId), name, type, currency and opening balance.
 */
public final class CachedRecord {
    public final String id;
    public final String userId;
    public final String ledgerId;
    /** The budget under the name the wallet reorder (TransactionsSuspendLambda kind 2) reads. */
    public final String ownerId;
    public final String name;
    public final WalletType type;
    public final String currencyCode;
    public final String currencySymbol;
    /** The currency code and symbol under the names the forms read. */
    public final String currency;
    public final String symbol;
    public final BigDecimal balance;
    public final int sortOrder;
    public final long createdAt;

    public CachedRecord(String id, String userId, String name, WalletType type, String currencyCode, String currencySymbol, BigDecimal balance, int sortOrder, long createdAt) {
        this.id = id;
        this.userId = userId;
        this.ledgerId = userId;
        this.ownerId = userId;
        this.name = name;
        this.type = type;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.currency = currencyCode;
        this.symbol = currencySymbol;
        this.balance = balance;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
    }

    /** copy$default: a set bit keeps the field (1 id, 2 userId, 4 name ... 256 createdAt). */
    public static CachedRecord copy(CachedRecord record, String name, WalletType type, String currencyCode, String currencySymbol, BigDecimal balance, int sortOrder, long createdAt, int mask) {
        return new CachedRecord(record.id, record.userId, (mask & 4) != 0 ? record.name : name, (mask & 8) != 0 ? record.type : type,
                (mask & 16) != 0 ? record.currencyCode : currencyCode, (mask & 32) != 0 ? record.currencySymbol : currencySymbol,
                (mask & 64) != 0 ? record.balance : balance, (mask & 128) != 0 ? record.sortOrder : sortOrder,
                (mask & 256) != 0 ? record.createdAt : createdAt);
    }

    /** Whether amounts in this wallet's currency are shown with 8 decimals (a crypto currency). */
    public final boolean compact() {
        return Currencies.isHighPrecision(currencyCode);
    }

    /** Whether amounts in this wallet's currency are shown with 8 decimals (a crypto currency). */
    public final boolean currencyFlag() {
        return Currencies.isHighPrecision(currencyCode);
    }

    /** currencyFlag() under the name the transfer form reads: amounts with 8 decimals. */
    public final boolean precision() {
        return currencyFlag();
    }

    public final WalletEntity toEntity(long updatedAt) {
        return new WalletEntity(id, userId, name, type.id, currencyCode, currencySymbol, MoneyFormat.normalize(balance).toPlainString(),
                sortOrder, false, createdAt, updatedAt, null, false, null);
    }

    public static CachedRecord of(WalletEntity entity) {
        return new CachedRecord(entity.id, entity.budgetId, entity.name, WalletType.of(entity.type), entity.currencyCode, entity.currencySymbol,
                AmountParser.toDecimal(entity.openingBalance), entity.sortOrder, entity.createdAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedRecord)) {
            return false;
        }
        CachedRecord o = (CachedRecord) other;
        return id.equals(o.id) && Objects.equals(userId, o.userId) && name.equals(o.name) && type == o.type
                && currencyCode.equals(o.currencyCode) && Objects.equals(currencySymbol, o.currencySymbol)
                && balance.compareTo(o.balance) == 0 && sortOrder == o.sortOrder && createdAt == o.createdAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, name, type, currencyCode, currencySymbol, balance.stripTrailingZeros(), sortOrder, createdAt);
    }

    @Override
    public String toString() {
        return "CachedRecord(id=" + id + ", userId=" + userId + ", name=" + name + ", type=" + type + ", currencyCode=" + currencyCode
                + ", currencySymbol=" + currencySymbol + ", balance=" + balance + ", sortOrder=" + sortOrder + ", createdAt=" + createdAt + ")";
    }
}
