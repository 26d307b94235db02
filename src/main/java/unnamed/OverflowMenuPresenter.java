package unnamed;

import android.view.View;

/**
 * ActionMenuPresenter: the menu of an action bar, its overflow button and menu view, the popups
 * it has open and the callback they report to.
 */
public abstract class OverflowMenuPresenter {
    public MenuModel menu;
    public View overflowButton;
    public Object menuView;
    public OverflowPopupHelper overflowPopup;
    public OverflowPopupHelper actionButtonPopup;
    public PresenterCallback popupCallback;

    public abstract boolean showOverflowMenu();
}
