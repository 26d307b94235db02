package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * MenuPopupHelper: shows a menu in a popup anchored to a view; the popup, its gravity and its
 * presenter callback; dismissing forgets the popup.
 */
public abstract class PopupHelperBase implements PopupWindow.OnDismissListener {
    public final Context context;
    public final MenuModel menu;
    public View anchorView;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public int dropDownGravity;
    public Object presenterCallback;
    public MenuPopupBase popup;

    protected PopupHelperBase(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    @Override
    public void onDismiss() {
        popup = null;
    }
}
