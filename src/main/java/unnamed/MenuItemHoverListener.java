package unnamed;

import android.view.MenuItem;

/** Told when an item of a menu popup is hovered or clicked. */
public interface MenuItemHoverListener {
    void onItemHover(MenuBuilder menu, MenuItem item);

    void onItemClick(MenuBuilder menu, MenuAdapter adapter);
}
