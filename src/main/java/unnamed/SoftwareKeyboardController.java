/*
 * Hides the on-screen keyboard by finding the Activity behind a possibly wrapped Context and
 * asking the InputMethodManager to hide input for that Activity's window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** SoftwareKeyboardController: hides the keyboard of the screen's window. */
public final class SoftwareKeyboardController {
    private final Context context;

    public SoftwareKeyboardController(Context context) {
        this.context = context;
    }

    public final void hide() {
        Context current = this.context;
        // Unwraps nested ContextWrappers until an Activity appears; if no Activity is found, hide
        // does nothing.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!(current instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) current;
        View focused = activity.getCurrentFocus();
        // The token comes from the window, so the decor view serves when nothing has focus.
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
