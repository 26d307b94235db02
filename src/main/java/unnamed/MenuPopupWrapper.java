/*
 * Forwards menu item hover and click events to an optional listener and, when the class loads,
 * looks up PopupWindow's setTouchModal by reflection. createPopup builds a hover-aware window and
 * registers this wrapper with it, so events pass from the window through the wrapper to the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWrapper extends PopupWindowBase implements MenuPopupHost {
    /**
     * Null on API 29 and above, and also when the lookup fails.
     */
    public static final Method setTouchModalMethod;
    public MenuItemHoverListener listener;

    @Override
    public final void onItemHover(MenuBuilder menu, MenuItem item) {
        // The listener is read into a local once so the null check and the call use the same
        // object; with no listener the event is dropped.
        MenuItemHoverListener listener = this.listener;
        if (listener != null) {
            listener.onItemHover(menu, item);
        }
    }

    @Override
    public final void onItemClick(MenuBuilder menu, MenuAdapter adapter) {
        MenuItemHoverListener listener = this.listener;
        if (listener != null) {
            listener.onItemClick(menu, adapter);
        }
    }

    @Override
    public final PopupView createPopup(Context context, boolean needsInputMethods) {
        final HoverPopupWindow popup = new HoverPopupWindow(context, needsInputMethods);
        popup.setHoverListener(this);
        return popup;
    }

    static {
        Method setTouchModal;
        try {
            // the hidden method is only looked up on API 28 and below
            if (Build.VERSION.SDK_INT <= 28) {
                setTouchModal = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            } else {
                setTouchModal = null;
            }
        }
        catch (NoSuchMethodException ignored) {
            // A missing method is logged at info level and left null, so class loading still
            // succeeds.
            setTouchModal = null;
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        // Assigned once from the local because a static final field can be written only once in
        // the initializer.
        setTouchModalMethod = setTouchModal;
    }

    public MenuPopupWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
