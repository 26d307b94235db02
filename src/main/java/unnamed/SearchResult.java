package unnamed;

import java.util.List;

/** What the slot search found (the value's slots, filtered) and the source information collected. */
public final class SearchResult {
    public final List items;
    public final Object collectingInfo;

    public SearchResult(List items, Object collectingInfo) {
        this.items = items;
        this.collectingInfo = collectingInfo;
    }
}
