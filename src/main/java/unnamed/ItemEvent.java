package unnamed;

/** An item picked in a row of items: its index and key. */
public final class ItemEvent {
    public final int index;
    public final Object key;

    public ItemEvent(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
