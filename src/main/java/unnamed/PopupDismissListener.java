/*
 * When the popup is dismissed, detaches the global layout watcher from the owner's anchor view, so
 * the watcher stops receiving layout callbacks after the popup closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;
    public final GlobalLayoutWatcher layoutListener;

    public PopupDismissListener(final PopupOwner owner, final GlobalLayoutWatcher layoutListener) {
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        final ViewTreeObserver viewTreeObserver = this.owner.anchorView.getViewTreeObserver();
        // The observer is checked for null before removal.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
