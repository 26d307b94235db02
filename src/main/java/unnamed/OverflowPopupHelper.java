/*
 * Popup helper for a menu presenter with two modes chosen by the constructor: the overflow menu,
 * anchored as given, and a sub-menu that may re-anchor to the presenter's overflow button. Both
 * modes share the presenter's popup callback. On dismissal, the presenter's reference to this
 * popup is cleared before the base dismissal runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.finance.inn.app.R;

public final class OverflowPopupHelper extends PopupHelperBase {
    // 0 for a sub-menu popup of an action button, 1 for the overflow menu popup
    public final byte kind;
    public final OverflowMenuPresenter owner;

    public OverflowPopupHelper(OverflowMenuPresenter actionBarOverflowMenu, Context context, MenuModel menu, View anchor) {
        super(context, menu, anchor, true, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 1;
        this.owner = actionBarOverflowMenu;
        this.dropDownGravity = 8388613;
        // The presenter's callback is stored for the base class and also passed to the popup if
        // one has already been created.
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = actionBarOverflowMenu.popupCallback);
        MenuPopupBase popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                this.owner.actionButtonPopup = null;
                super.onDismiss();
                return;
            default: {
                // Dismissing the overflow popup also closes the presenter's menu, when there is
                // one.
                MenuModel menu = this.owner.menu;
                if (menu != null) {
                    menu.close(true);
                }
                this.owner.overflowPopup = null;
                super.onDismiss();
                return;
            }
        }
    }

    public OverflowPopupHelper(OverflowMenuPresenter actionBarOverflowMenu, Context context, SubMenuModel subMenu, View anchor) {
        super(context, subMenu, anchor, false, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 0;
        this.owner = actionBarOverflowMenu;
        // Unless that flag bit of the item is set, the given anchor is replaced by the overflow
        // button, or by the menu view when there is no button.
        if ((subMenu.item.flags & 0x20) != 32) {
            View imageButton = actionBarOverflowMenu.overflowButton;
            this.anchorView = imageButton == null ? (View) actionBarOverflowMenu.menuView : imageButton;
        }
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = actionBarOverflowMenu.popupCallback);
        MenuPopupBase popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
}
