/*
 * Suspend lambda that does one of four jobs, chosen by kind. invoke copies its arguments into a
 * new instance of the same kind and runs invokeSuspend once. Kind 0 maps stored wallet, category
 * and transaction rows into EntryData. Kind 1 builds a DashboardState. Kind 2 reorders accounts in
 * a StateList. Kind 3 copies a ScreenState with a new filter and query. No branch suspends, so
 * each returns its result at once.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class TransactionsSuspendLambda extends SuspendLambda implements FourArgLambda {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * n is the arity passed to SuspendLambda; invoke always passes 4.
     */
    public TransactionsSuspendLambda(final int n, final Continuation completion, final byte b) {
        super(n, completion);
        this.kind = b;
    }

    /**
     * Kind 2 keeps the account list in third so that invoke can pass it on to each new instance.
     */
    public TransactionsSuspendLambda(final StateList b, final Continuation completion) {
        super(4, completion);
        this.kind = 2;
        this.third = b;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Any kind not listed, including 3, builds a kind 3 instance.
            default: {
                final ScreenState screenState = (ScreenState)o;
                final FilterOption filterOption = (FilterOption)o2;
                final String s = (String)o3;
                final TransactionsSuspendLambda lambda = new TransactionsSuspendLambda(4, (Continuation)o4, (byte)3);
                lambda.first = screenState;
                lambda.second = filterOption;
                lambda.third = s;
                return lambda.invokeSuspend(unit);
            }
            case 1: {
                final Summary summary = (Summary)o;
                final Preferences preferences = (Preferences)o2;
                final EntryData snapshot = (EntryData)o3;
                final TransactionsSuspendLambda lambda = new TransactionsSuspendLambda(4, (Continuation)o4, (byte)1);
                lambda.first = summary;
                lambda.second = preferences;
                lambda.third = snapshot;
                return lambda.invokeSuspend(unit);
            }
            case 0: {
                final List list = (List)o;
                final List list2 = (List)o2;
                final List list3 = (List)o3;
                final TransactionsSuspendLambda lambda = new TransactionsSuspendLambda(4, (Continuation)o4, (byte)0);
                lambda.first = list;
                lambda.second = list2;
                lambda.third = list3;
                return lambda.invokeSuspend(unit);
            }
            case 2: {
                // The first argument is ignored; the moved account comes from o2 and the target
                // account from o3.
                final AccountItem from = (AccountItem)o2;
                final AccountItem to = (AccountItem)o3;
                final TransactionsSuspendLambda lambda = new TransactionsSuspendLambda((StateList)this.third, (Continuation)o4);
                lambda.first = from;
                lambda.second = to;
                // The reorder's result is discarded and Unit is returned directly.
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object arg7) {
        switch (this.kind) {
            case 2: {
                final AccountItem first = (AccountItem)this.first;
                final AccountItem second = (AccountItem)this.second;
                // Rethrows if the resume value is a failure result; the fields were already read
                // into locals.
                ResultKt.throwOnFailure(arg7);
                final StateList accounts = (StateList)this.third;
                final ListIterator iterator = accounts.listIterator();
                int index = 0;
                int fromIndex = 0;
                int toIndex;
                // Linear scan counting rows until one whose id matches first.accountId. If none
                // matches, fromIndex becomes -1.
                while (true) {
                    final KotlinIterator it = (KotlinIterator)iterator;
                    final boolean hasNext = it.hasNext();
                    toIndex = -1;
                    if (!hasNext) {
                        fromIndex = -1;
                        break;
                    }
                    if (StringChecks.areEqual(((CachedRecord)it.next()).id, first.accountId)) {
                        break;
                    }
                    fromIndex++;
                }
                final ListIterator iterator2 = accounts.listIterator();
                // Same scan for second.accountId; toIndex keeps the -1 set in the first loop when
                // nothing matches.
                while (true) {
                    final KotlinIterator it = (KotlinIterator)iterator2;
                    if (!it.hasNext()) {
                        break;
                    }
                    if (StringChecks.areEqual(((CachedRecord)it.next()).id, second.accountId)) {
                        toIndex = index;
                        break;
                    }
                    index++;
                }
                // Only move within the same owner group
                if (fromIndex >= 0 && toIndex >= 0 && StringChecks.areEqual(((CachedRecord)accounts.get(fromIndex)).ownerId, ((CachedRecord)accounts.get(toIndex)).ownerId)) {
                    // Remove then insert at toIndex. Moving A to C in [A,B,C,D] gives [B,C,A,D],
                    // so an account moved down lands after the target. Moving D to B gives
                    // [A,D,B,C], so an account moved up lands before it.
                    accounts.add(toIndex, accounts.remove(fromIndex));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Summary summary = (Summary)this.first;
                final Preferences preferences = (Preferences)this.second;
                final EntryData snapshot = (EntryData)this.third;
                ResultKt.throwOnFailure(arg7);
                // The dashboard state records only the account count from the snapshot.
                final int size = snapshot.accounts.size();
                return new DashboardState(summary, preferences, size);
            }
            case 0: {
                final Iterable list = (List)this.first;
                final Iterable list2 = (List)this.second;
                final Iterable list3 = (List)this.third;
                ResultKt.throwOnFailure(arg7);
                // Presized to the input size, or 10 when that size is unknown.
                final ArrayList accounts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (WalletEntity entity : (Iterable<WalletEntity>) list) {
                    final EntityMapper mapper = Mappers.instance;
                    entity.getClass();
                    final String id = entity.id;
                    final String ownerId = entity.ownerId;
                    final String name = entity.name;
                    final String typeCode = entity.typeCode;
                    WalletType.companion.getClass();
                    // A null typeCode throws NullPointerException here, before the search.
                    typeCode.getClass();
                    // Takes the first WalletType whose code equals typeCode; when no entry
                    // matches, found is null and the type falls back to BANK_CARD.
                    final Iterator iterator = WalletType.entries.iterator();
                    Object candidate;
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = candidate = iterator.next();
                    } while (!((WalletType)candidate).code.equals(typeCode));
                    WalletType type = (WalletType)found;
                    if (type == null) {
                        type = WalletType.BANK_CARD;
                    }
                    final String icon = entity.icon;
                    final String colorHex = entity.colorHex;
                    final Set codes = Amounts.codes;
                    final BigDecimal balance = Amounts.parse(entity.balance);
                    final int sortOrder = entity.sortOrder;
                    final long createdAt = entity.createdAt;
                    accounts.add(new CachedRecord(id, ownerId, name, type, icon, colorHex, balance, sortOrder, createdAt));
                }
                final ArrayList categories = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (CategoryEntity categoryEntity : (Iterable<CategoryEntity>) list2) {
                    final EntityMapper mapper = Mappers.instance;
                    categoryEntity.getClass();
                    final String id = categoryEntity.id;
                    final String title = categoryEntity.title;
                    final boolean isDefault = categoryEntity.isDefault;
                    final String icon = categoryEntity.icon;
                    final String colorHex = categoryEntity.colorHex;
                    Object typeResult;
                    // valueOf throws on a null or unknown name; the Failure marker then makes the
                    // category fall back to EXPENSE instead of dropping the row.
                    try {
                        typeResult = CategoryType.valueOf(categoryEntity.type);
                    } catch (Throwable e1) {
                        typeResult = new Failure(e1);
                    }
                    if (typeResult instanceof Failure) {
                        typeResult = CategoryType.EXPENSE;
                    }
                    final CategoryType categoryType = (CategoryType)typeResult;
                    final int sortOrder = categoryEntity.sortOrder;
                    final long createdAt = categoryEntity.createdAt;
                    categories.add(new CachedEntry(id, title, isDefault, icon, colorHex, categoryType, sortOrder, createdAt));
                }
                // Not presized, because rows with a bad date or type are dropped.
                final ArrayList transactions = new ArrayList<>();
                for (TransactionEntity entity : (Iterable<TransactionEntity>) list3) {
                    final EntityMapper mapper = Mappers.instance;
                    entity.getClass();
                    final String dateText = entity.date;
                    dateText.getClass();
                    LocalDate date;
                    try {
                        // Only 10-character strings are parsed as ISO dates. Longer or shorter
                        // text, such as a date with a time appended, becomes null without parsing,
                        // and the row is dropped.
                        if (dateText.length() == 10) {
                            date = LocalDate.parse(dateText);
                        } else {
                            date = null;
                        }
                    } catch (DateTimeParseException e) {
                        date = null;
                    }
                    Item transaction;
                    if (date != null) {
                        final String id = entity.id;
                        final String accountId = entity.accountId;
                        final String categoryId = entity.categoryId;
                        final String title = entity.title;
                        Object typeResult;
                        try {
                            typeResult = TransactionType.valueOf(entity.type);
                        } catch (Throwable e) {
                            typeResult = new Failure(e);
                        }
                        // Unlike categories, an unknown transaction type drops the whole row.
                        if (typeResult instanceof Failure) {
                            typeResult = null;
                        }
                        final TransactionType type = (TransactionType)typeResult;
                        if (type != null) {
                            final Set codes = Amounts.codes;
                            final BigDecimal amount = Amounts.parse(entity.amount);
                            final String note = entity.note;
                            final String payee = entity.payee;
                            final String authorId = entity.authorId;
                            final String recurrenceName = entity.recurrence;
                            RecurrenceKind recurrence;
                            // An unknown recurrence name becomes null but keeps the row; the
                            // recurrence is stored by name, or null.
                            if (recurrenceName != null) {
                                Object recurrenceResult;
                                try {
                                    recurrenceResult = RecurrenceKind.valueOf(recurrenceName);
                                } catch (Throwable e) {
                                    recurrenceResult = new Failure(e);
                                }
                                if (recurrenceResult instanceof Failure) {
                                    recurrenceResult = null;
                                }
                                recurrence = (RecurrenceKind)recurrenceResult;
                            } else {
                                recurrence = null;
                            }
                            final String origin = entity.origin;
                            final long updatedAt = entity.updatedAt;
                            transaction = new Item(id, origin, accountId, categoryId, type, amount, date, title, note, payee, recurrence != null ? recurrence.name() : null, authorId, updatedAt);
                        } else {
                            transaction = null;
                        }
                    } else {
                        transaction = null;
                    }
                    if (transaction != null) {
                        transactions.add(transaction);
                    }
                }
                // The three lists keep input order, minus the dropped transactions.
                return new EntryData(accounts, categories, transactions);
            }
            default: {
                final ScreenState screenState = (ScreenState)this.first;
                final FilterOption filterOption = (FilterOption)this.second;
                final String query = (String)this.third;
                ResultKt.throwOnFailure(arg7);
                // The copy replaces the filter and query; the remaining arguments are passed
                // through as written.
                return ScreenState.copyWith(screenState, filterOption, query, false, null, 12);
            }
        }
    }
}
