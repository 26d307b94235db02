/*
 * Holds one snapshot of ledger data and builds two lookups from the lists it is given: categories
 * keyed by id, and the transactions that have a transfer group, collected per group. Equality and
 * hashing use only the wallets, the category map and the transactions list, so the accounts alias
 * and the transfer map never change the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the ledger holds at one moment: its wallets, categories by id and transactions, with the
 * legs of each transfer by transfer group.
 */
public final class EntryData {
    /**
     * An empty snapshot, with no wallets, categories or transactions, so both derived maps start
     * empty.
     */
    public static final EntryData DEFAULT = new EntryData(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());

    public final List<CachedRecord> wallets;
    public final LinkedHashMap<String, CachedEntry> categories;
    /**
     * This is the same map instance as categories, so a change through either name shows in the
     * other.
     */
    public final LinkedHashMap<String, CachedEntry> categoriesById;
    public final List<Item> transactions;
    public final Map<String, List<Item>> transfersByGroup;
    /** The wallets under the name the ledger mapper (TransactionsSuspendLambda) reads. */
    public final List<CachedRecord> accounts;

    public EntryData(List<CachedRecord> wallets, List<CachedEntry> categories, List<Item> transactions) {
        this.wallets = wallets;
        // The accounts field is the same list object as wallets, not a copy.
        this.accounts = wallets;
        LinkedHashMap<String, CachedEntry> byId = new LinkedHashMap<>();
        for (CachedEntry category : categories) {
            // When two categories share an id, the later one replaces the value but keeps the
            // first one's place in iteration order, because re-putting a key in a LinkedHashMap
            // does not move it.
            byId.put(category.id, category);
        }
        this.categories = byId;
        this.categoriesById = byId;
        this.transactions = transactions;
        LinkedHashMap<String, List<Item>> groups = new LinkedHashMap<>();
        for (Item transaction : transactions) {
            // Transactions without a group are left out of the map. Each group's list keeps the
            // input order, so legs A then B of group g give g -> [A, B].
            if (transaction.transferGroup != null) {
                groups.computeIfAbsent(transaction.transferGroup, key -> new ArrayList<>()).add(transaction);
            }
        }
        this.transfersByGroup = groups;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryData && wallets.equals(((EntryData) other).wallets) && categories.equals(((EntryData) other).categories)
                && transactions.equals(((EntryData) other).transactions);
    }

    @Override
    public int hashCode() {
        return (wallets.hashCode() * 31 + categories.hashCode()) * 31 + transactions.hashCode();
    }

    @Override
    public String toString() {
        return "LedgerSnapshot(wallets=" + wallets.size() + ", categories=" + categories.size() + ", transactions=" + transactions.size() + ")";
    }
}
