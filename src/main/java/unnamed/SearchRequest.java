package unnamed;

/** A search of a composition's slots for a value. */
public final class SearchRequest {
    public final SlotInspector context;

    public SearchRequest(SlotInspector context) {
        this.context = context;
    }
}
