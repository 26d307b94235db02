/*
 * Receives a menu's item selections and content changes, each with the menu as its source.
 */
package unnamed;

import android.view.MenuItem;

/** MenuBuilder.Callback. */
public interface MenuCallback {
    boolean onMenuItemSelected(ActionMenuBuilder menu, MenuItem item);

    void onMenuChanged(ActionMenuBuilder menu);
}
