package unnamed;

import android.content.Context;

/** The list of a menu popup, which tells its hover listener of hovered items. */
public class HoverPopupWindow extends PopupView {
    public MenuItemHoverListener hoverListener;

    public HoverPopupWindow(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }

    public final void setHoverListener(MenuItemHoverListener listener) {
        this.hoverListener = listener;
    }
}
