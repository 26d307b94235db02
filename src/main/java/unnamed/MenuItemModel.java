package unnamed;

/** A menu item's flags (0x20: shown as an action). */
public class MenuItemModel {
    public int flags;
}
