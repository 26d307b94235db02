/*
 * Wraps a wallet list as a read-only, random-access list and builds an index by id when
 * constructed; get and size read straight through to the wrapped list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.RandomAccess;

/** The wallets in their order, with each reachable by its id. */
public final class AccountList extends AbstractList<CachedRecord> implements RandomAccess {
    public final List<CachedRecord> items;
    public final LinkedHashMap<String, CachedRecord> byId = new LinkedHashMap<>();

    public AccountList(List<CachedRecord> items) {
        this.items = items;
        // A later wallet with the same id replaces the earlier one in byId, while items keeps
        // both; the index is not rebuilt if items changes afterwards.
        for (CachedRecord wallet : items) {
            byId.put(wallet.id, wallet);
        }
    }

    @Override
    public CachedRecord get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
