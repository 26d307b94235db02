package unnamed;

import android.view.MenuItem;

/** ActionMode.Callback: the app's side of an action mode. */
public interface ToolbarCallback {
    boolean onActionItemSelected(ActionModeBase mode, MenuItem item);
}
