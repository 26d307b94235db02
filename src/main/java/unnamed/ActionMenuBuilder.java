package unnamed;

import android.content.Context;

/**
 * MenuBuilder: a menu model told to its callback; item-change dispatch can be held while items
 * change in bulk. MenuModel and MenuBuilder are this under other copies' names.
 */
public class ActionMenuBuilder {
    public final Context context;
    public MenuCallback callback;
    public boolean iconVisible;
    public boolean preventDispatchingItemsChanged;
    public boolean itemsChangedWhileDispatchPrevented;

    public ActionMenuBuilder(Context context) {
        this.context = context;
    }

    /** Tells the callback the menu changed, unless dispatch is held (then once it resumes). */
    public final void onItemsChanged() {
        if (preventDispatchingItemsChanged) {
            itemsChangedWhileDispatchPrevented = true;
        } else if (callback != null) {
            callback.onMenuChanged(this);
        }
    }

    public final void stopDispatchingItemsChanged() {
        if (!preventDispatchingItemsChanged) {
            preventDispatchingItemsChanged = true;
            itemsChangedWhileDispatchPrevented = false;
        }
    }

    public final void startDispatchingItemsChanged() {
        preventDispatchingItemsChanged = false;
        if (itemsChangedWhileDispatchPrevented) {
            itemsChangedWhileDispatchPrevented = false;
            onItemsChanged();
        }
    }
}
