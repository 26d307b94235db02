/*
 * Wraps one platform PopupWindow, made at construction from the given context, attributes and
 * default style, and builds the list view shown in it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

/** ListPopupWindow: a popup window that shows a list, which createPopup makes. */
public abstract class PopupWindowBase {
    public final Context context;
    public final PopupWindow popup;

    protected PopupWindowBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        this.popup = new PopupWindow(context, attrs, defStyleAttr);
    }

    /**
     * Subclasses can override this; needsInputMethods becomes the list's hijackFocus flag.
     */
    public PopupView createPopup(Context context, boolean needsInputMethods) {
        return new PopupView(context, needsInputMethods);
    }
}
