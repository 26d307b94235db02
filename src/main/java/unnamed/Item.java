/*
 * Converts a transaction between its stored row (TransactionEntity) and a typed value. of parses
 * the row's date and kind strings and its amount, and toEntity prints them back with the amount
 * normalized and the caller's update time. Equality compares amounts by numeric value, and the
 * hash strips trailing zeros to agree with it.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Objects;

/**
 * A transaction: the wallet (accountId) and budget it is booked in, its category, kind, amount,
 * date and note. Both legs of a transfer share transferGroup; direction says which leg it is.
 */
public final class Item {
    public final String id;
    public final String budgetId;
    public final String accountId;
    public final String walletId;
    public final String categoryId;
    public final TransactionType kind;
    public final BigDecimal amount;
    public final LocalDate date;
    public final String time;
    public final String note;
    public final String transferGroup;
    public final String direction;
    public final String createdBy;
    public final long createdAt;

    public Item(String id, String budgetId, String accountId, String categoryId, TransactionType kind, BigDecimal amount, LocalDate date, String time,
            String note, String transferGroup, String direction, String createdBy, long createdAt) {
        this.id = id;
        this.budgetId = budgetId;
        this.accountId = accountId;
        // walletId is always the same string as accountId, and only accountId is compared, hashed
        // and written back.
        this.walletId = accountId;
        this.categoryId = categoryId;
        this.kind = kind;
        this.amount = amount;
        this.date = date;
        this.time = time;
        this.note = note;
        this.transferGroup = transferGroup;
        this.direction = direction;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
    }

    /** The transaction of a row; null for a row whose date or kind cannot be read. */
    public static Item of(TransactionEntity entity) {
        LocalDate date;
        TransactionType kind;
        // A month of 13, an unknown kind name or a null date or kind throws a RuntimeException.
        // The row then comes back as null instead of failing the caller's whole read.
        try {
            date = LocalDate.parse(entity.date);
            kind = TransactionType.valueOf(entity.kind);
        } catch (RuntimeException e) {
            return null;
        }
        // The row's walletId, transferId and transferDirection become accountId, transferGroup and
        // direction here.
        return new Item(entity.id, entity.budgetId, entity.walletId, entity.categoryId, kind, AmountParser.toDecimal(entity.amount), date,
                entity.time, entity.note, entity.transferId, entity.transferDirection, entity.createdBy, entity.createdAt);
    }

    public final TransactionEntity toEntity(long updatedAt) {
        // toPlainString never uses exponent notation, so 1E+2 is stored as "100". updatedAt comes
        // from the caller, so each write carries its own change time.
        return new TransactionEntity(id, budgetId, accountId, categoryId, kind.name(), MoneyFormat.normalize(amount).toPlainString(), date.toString(),
                time, note, transferGroup, direction, createdBy, createdAt, updatedAt, null, false, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item o = (Item) other;
        // compareTo makes 1.5 and 1.50 equal, whereas BigDecimal.equals would also compare scale
        // and call them different. Because id, amount and date are dereferenced, they must be
        // non-null.
        return id.equals(o.id) && Objects.equals(budgetId, o.budgetId) && Objects.equals(accountId, o.accountId)
                && Objects.equals(categoryId, o.categoryId) && kind == o.kind && amount.compareTo(o.amount) == 0 && date.equals(o.date)
                && Objects.equals(time, o.time) && Objects.equals(note, o.note) && Objects.equals(transferGroup, o.transferGroup)
                && Objects.equals(direction, o.direction) && Objects.equals(createdBy, o.createdBy) && createdAt == o.createdAt;
    }

    @Override
    public int hashCode() {
        // stripTrailingZeros turns 1.50 into 1.5, so amounts that compareTo calls equal also hash
        // alike.
        return Objects.hash(id, budgetId, accountId, categoryId, kind, amount.stripTrailingZeros(), date, time, note, transferGroup, direction, createdBy, createdAt);
    }

    @Override
    public String toString() {
        return "Transaction(id=" + id + ", accountId=" + accountId + ", categoryId=" + categoryId + ", kind=" + kind + ", amount=" + amount
                + ", date=" + date + ", note=" + note + ", transferGroup=" + transferGroup + ")";
    }
}
