package unnamed;

import java.util.List;

/**
 * A composition's data as inspection reads it: its slot table, the filters applied to what a
 * search returns, and the source information being collected.
 */
public final class SlotInspector {
    public final SlotStore slots;
    private final List filters;
    public final Object collectingInfo;

    public SlotInspector(SlotStore slots, List filters, Object collectingInfo) {
        this.slots = slots;
        this.filters = filters;
        this.collectingInfo = collectingInfo;
    }

    public List getFilters() {
        return filters;
    }
}
