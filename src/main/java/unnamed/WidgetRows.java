package unnamed;

import java.util.List;

/** A period's rows by section: expense groups, income groups and transfer groups. */
public class WidgetRows {
    public final List<ItemGroup> primaryGroups;
    public final List<ItemGroup> secondaryGroups;
    public final List<TransferGroup> itemLists;

    public WidgetRows(List<ItemGroup> primaryGroups, List<ItemGroup> secondaryGroups, List<TransferGroup> itemLists) {
        this.primaryGroups = primaryGroups;
        this.secondaryGroups = secondaryGroups;
        this.itemLists = itemLists;
    }
}
