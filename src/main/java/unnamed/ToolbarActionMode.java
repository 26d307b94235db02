/*
 * Action mode tied to an ActionBarImpl owner. It builds its own menu, routes item selections and
 * menu changes to its callback, and forwards title, subtitle and custom-view calls to the owner's
 * context view. The mode counts as current only while the owner's actionMode field points at it;
 * finish and invalidate check this first and otherwise do nothing. finish either parks the
 * callback on the owner as pending or destroys it, then clears the callback, which makes later
 * menu events inert.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuCallback {
    public ActionModeCallback callback;
    public final ActionBarImpl owner;
    public final Context context;
    public WeakReference customViewRef;
    public final ActionMenuBuilder menu;

    public ToolbarActionMode(ActionBarImpl toolbarSheet, Context context, ActionModeCallback callback) {
        this.owner = toolbarSheet;
        this.context = context;
        this.callback = callback;
        // The menu shows icons and reports back to this mode, which is how onMenuItemSelected and
        // onMenuChanged receive its events.
        var menu = new ActionMenuBuilder(context);
        menu.iconVisible = true;
        this.menu = menu;
        menu.callback = this;
    }

    @Override
    public void finish() {
        var sheet = this.owner;
        if (sheet.actionMode != this) return;
        // When the owner has a pending mode, destruction is deferred: this mode and its callback
        // are stored on the owner instead of onDestroy being called now.
        if (sheet.hasPendingMode) {
            sheet.pendingMode = this;
            sheet.pendingCallback = this.callback;
        } else {
            this.callback.onDestroy(this);
        }
        // Clearing the callback makes onMenuItemSelected return false and onMenuChanged do nothing
        // once the mode has finished.
        this.callback = null;

        sheet.toggleShowing(false);

        var scrollingBar = sheet.contextView;
        if (scrollingBar.y == null) scrollingBar.e();

        var overlay = sheet.overlayLayout;
        overlay.setHideOnContentScrollEnabled(sheet.hideOnContentScroll);

        // Cleared last, so the owner still points at this mode while the steps above run.
        sheet.actionMode = null;
    }

    @Override
    public View getCustomView() {
        Reference customViewRef = this.customViewRef;
        // The view is held only weakly, so this can return null after the view is collected even
        // though setCustomView was called.
        return customViewRef != null ? (View) customViewRef.get() : null;
    }

    @Override
    public ActionMenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new ActionMenuInflater(this.context);
    }

    @Override
    public boolean onMenuItemSelected(ActionMenuBuilder menu, MenuItem item) {
        ActionModeCallback callback = this.callback;
        // Returns false once the mode has finished; otherwise the callback's delegate decides, and
        // that delegate must be a ToolbarCallback or the cast throws.
        return callback != null && ((ToolbarCallback) callback.delegate).onActionItemSelected(this, item);
    }

    @Override
    public void onMenuChanged(ActionMenuBuilder menu) {
        if (this.callback == null) return;
        this.invalidate();
        OverflowMenuPresenter presenter = this.owner.contextView.d;
        if (presenter != null) presenter.showOverflowMenu();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public void invalidate() {
        if (this.owner.actionMode != this) return;

        ActionMenuBuilder menuBuilder = this.menu;
        // Dispatch of item changes is stopped around onPrepare and restarted in the finally block,
        // so an exception from the callback cannot leave it stopped.
        menuBuilder.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepare(this, menuBuilder);
        } finally {
            menuBuilder.startDispatchingItemsChanged();
        }
    }

    @Override
    public boolean isTitleOptional() {
        return this.owner.contextView.G;
    }

    @Override
    public void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public void setSubtitle(int i) {
        // Resolves the string through the owner's context, not this mode's context field, then
        // delegates to the CharSequence overload.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public void setTitle(CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public void setTitleOptional(boolean z) {
        // Stores the flag on this mode as well as on the context view; isTitleOptional reads the
        // value back from the context view, not from this field.
        this.titleOptional = z;
        this.owner.contextView.setTitleOptional(z);
    }
}
