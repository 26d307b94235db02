package unnamed;

import android.content.Context;

/** A sub-menu: the menu an item opens. */
public class SubMenuModel extends MenuModel {
    public final MenuItemModel item;

    public SubMenuModel(Context context, MenuItemModel item) {
        super(context);
        this.item = item;
    }
}
